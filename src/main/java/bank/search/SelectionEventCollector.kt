/*
 * Reacts to each selection event. An unresolved link shows a no-app dialog, and any other status
 * tries to open the bank's dboLink with an ACTION_VIEW intent. A failed launch shows the same
 * dialog, while a successful one saves the bank, notifies the host activity and posts a fragment
 * result, in that order.
 */
package bank.search

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import deeplink.DeepLinkStatus
import kotlinx.coroutines.flow.FlowCollector
import sbp.payments.sdk.R
import sbp.payments.sdk.SBPResult
import sbp.payments.sdk.presentation.BankListFragment

class SelectionEventCollector(
    private val fragment: BankListFragment,
) : FlowCollector<SelectionState> {
    override suspend fun emit(value: SelectionState) {
        if (value is SelectionState.BankSelected) {
            val bank = value.bankDictionary
            val linkStatus = value.isResolved
            when (linkStatus) {
                // No launch is attempted here, and the OK button has no listener, so it only
                // dismisses the dialog.
                DeepLinkStatus.NOT_RESOLVED -> {
                    MaterialAlertDialogBuilder(fragment.requireContext())
                        .setTitle(R.string.sbp_no_app_title)
                        .setMessage(R.string.no_app_error)
                        .setPositiveButton("OK", null)
                        .setCancelable(true)
                        .show()
                }

                else -> {
                    // runCatching turns a throw from startActivity, such as no activity handling
                    // the link, into a failed Result instead of a crash.
                    val result = runCatching {
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bank.dboLink)))
                    }
                    if (result.isFailure) {
                        MaterialAlertDialogBuilder(fragment.requireContext())
                            .setTitle(R.string.sbp_no_app_title)
                            .setMessage(R.string.no_app_error)
                            .setPositiveButton("OK", null)
                            .setCancelable(true)
                            .show()
                    }
                    if (result.isSuccess) {
                        fragment.viewModel.saveBank(bank)
                        // The host is notified only while the fragment is attached and its
                        // activity implements SBPResult; otherwise nothing is called.
                        if (fragment.isAdded) {
                            (fragment.activity as? SBPResult)?.onBankSelected()
                        }
                        // Listeners on the parent fragment manager for this key receive a bundle
                        // flagging that the bank app was opened.
                        fragment.parentFragmentManager
                            .setFragmentResult(
                                "sbp.payments.sdk.request.key",
                                bundleOf("sbp.payments.sdk.opened" to true),
                            )
                    }
                }
            }
        }
    }
}
