/*
 * Shows or hides the SDK flow bottom sheet on a RedirectActivity when invoked with true or false,
 * holding a lock on the activity so calls that lock the same activity run one at a time.
 */
package app.payment

import spay.sdk.RedirectActivity

internal class BottomSheetToggle(private val activity: RedirectActivity) : (Boolean) -> Unit {
    override fun invoke(addFlowBottomSheet: Boolean) {
        synchronized(activity) {
            when {
                addFlowBottomSheet -> {
                    // A sheet is added only when no BottomSheetFragment is in the manager yet, so
                    // repeated true calls keep a single instance.
                    val flowBottomSheetFragment = activity.supportFragmentManager.fragments.find {
                        it is BottomSheetFragment
                    }
                    val isAdded = flowBottomSheetFragment != null

                    if (!isAdded) {
                        activity.supportFragmentManager.beginTransaction().apply {
                            add(BottomSheetFragment(), "SdkFlowBottomSheetDialogFragment")
                            f()
                        }
                    }
                }
                !addFlowBottomSheet -> {
                    // Only the first fragment in the list is checked; if it is not a
                    // BottomSheetFragment, nothing is dismissed.
                    activity.supportFragmentManager.fragments.getOrNull(0)
                            .let { it as? BottomSheetFragment }
                            ?.apply { dismiss() }
                }
            }
        }
    }

}
