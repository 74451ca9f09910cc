/*
 * Shows a bottom sheet that lists the accounts from the injected AccountsModel and reports the
 * user's choices to a listener set by the caller. Injection runs in onAttach, before the view
 * exists, so the model is ready when onViewCreated submits the list. Tapping a row forwards that
 * account. Deleting a row first opens a confirmation dialog. Adding an account notifies the
 * listener and then closes the sheet. Dismissal ends in onDismiss, which also notifies the
 * listener.
 */
package ru.callelia.mobile.presentation.main

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.BottomViewChangeAccountBinding
import ru.callelia.mobile.domain.entity.AccountData

class ChangeAccountBottomSheetDlgFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var accountsModel: AccountsModel
    /**
     * Set in onCreateView; onViewCreated throws if it is still null.
     */
    var binding: BottomViewChangeAccountBinding? = null
    /**
     * Nullable, so events are dropped without error when no listener is set.
     */
    var listener: ChangeAccountBottomSheetListener? = null
    /**
     * The lazy is unsynchronized, so first access has to stay on one thread. A single fingerprint
     * renders every account row.
     */
    private val switchAccountAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(
            listOf(
                AccountNamedValueFingerprint(
                    onAccountSelectClicked = { account -> listener?.onAccountSelected(account as AccountData) },
                    onAccountDeleteClicked = { account, position ->
                        requireContext().let { context ->
                            AlertDialog.Builder(context).apply {
                                // The OK button is handled by a ChangeAccountClickListener that is
                                // given this fragment, the account and its row position.
                                setPositiveButton("OK", ChangeAccountClickListener(this@ChangeAccountBottomSheetDlgFragment, account as AccountData, position))
                                setNegativeButton("ОТМЕНА", null)
                                setTitle("Внимание!")
                                setMessage("Вы действительно хотите удалить выбранный лицевой счет?")
                                // Back presses and outside taps cannot close the dialog, so the
                                // user must pick one of the two buttons.
                                setCancelable(false)
                            }.show()
                        }
                    }
                )
            )
        )
    }

    interface ChangeAccountBottomSheetListener{
        fun onAddAccountClicked()
        fun onAccountSelected(account: AccountData)
        fun onAccountDeleted(account: AccountData)
        fun onDismissed()
    }

    /**
     * Resolved lazily because requireActivity only succeeds once the fragment is attached.
     */
    private val componentLazy by lazy { (requireActivity().application as App).component }


    companion object {}

    override fun onAttach(context: Context) {

        // Injection runs before super.onAttach, so accountsModel is set before any later lifecycle
        // step reads it.
        componentLazy.injectChangeAccountBottomSheetDlgFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = BottomViewChangeAccountBinding.bind(inflater.inflate(R.layout.bottom_view_change_account, container, false))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding ?: throw RuntimeException("BottomViewChangeAccountBinding == null")).recyclerView.apply {
            // With no item animator, list updates appear without change animations.
            itemAnimator = null
            adapter = switchAccountAdapter
        }
        (binding ?: throw RuntimeException("BottomViewChangeAccountBinding == null")).ivClose.setSafeOnClickListener {
            dismiss()
        }

        (binding ?: throw RuntimeException("BottomViewChangeAccountBinding == null")).btnAddAccount.setSafeOnClickListener {
            listener?.onAddAccountClicked()
            dismiss()
        }
        // A copy is submitted, so later edits to the model's list do not alter what the adapter
        // holds.
        switchAccountAdapter.submitList(accountsModel.accounts.toList())

    }

    override fun onCancel(dialog: DialogInterface) {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called for each dismissal, including the dismiss() calls above.
        listener?.onDismissed()
    }
}
