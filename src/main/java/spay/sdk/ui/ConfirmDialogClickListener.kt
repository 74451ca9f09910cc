/*
 * Records the dialog choice in confirmationState, false for clickType 0 and true otherwise, then
 * sends ScreenResetEvent in both cases; the p1 button argument plays no part.
 */
package spay.sdk.ui

import android.content.DialogInterface
import app.payment.BottomSheetFragment
import app.payment.PaymentEvent

class ConfirmDialogClickListener(
    val owner: BottomSheetFragment,
    val clickType: Int
): DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        when(clickType){
            0 -> {
                // The state is written before the reset event is queued, so whoever handles the
                // event can read the new confirmation value.
                owner.viewModel.confirmationState.value = false
                owner.viewModel.events.trySend(PaymentEvent.ScreenResetEvent)
            }
            else -> {
                owner.viewModel.confirmationState.value = true
                owner.viewModel.events.trySend(PaymentEvent.ScreenResetEvent)
            }
        }
    }
}
