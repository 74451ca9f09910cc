/*
 * Pushes DialogCancelEvent into the view model's events channel, and trySend never suspends, so a
 * full or closed channel drops it.
 */
package spay.sdk.ui

import android.content.DialogInterface
import app.payment.BottomSheetFragment
import app.payment.PaymentEvent

// Reports that the dialog was cancelled
class CancelDialogListener (
    val owner: BottomSheetFragment
): DialogInterface.OnCancelListener {
    override fun onCancel(p0: DialogInterface?) {
        owner.viewModel.events.trySend(PaymentEvent.DialogCancelEvent)
    }
}
