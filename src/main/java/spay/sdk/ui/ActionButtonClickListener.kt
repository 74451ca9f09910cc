/*
 * Forwards each click to the owner's view model as a Primary action when clickType is 0, and as a
 * Secondary action for any other value.
 */
package spay.sdk.ui

import android.view.View
import app.payment.ActionBottomFragment
import app.payment.ButtonAction

class ActionButtonClickListener(
    val owner: ActionBottomFragment,
    val clickType: Int
): View.OnClickListener {
    override fun onClick(p0: View?) {
        when (clickType){
            0 -> {
                (owner.viewModel).handleAction(ButtonAction.Primary)
            }
            else -> {
                (owner.viewModel).handleAction(ButtonAction.Secondary)
            }
        }
    }
}
