/*
 * Handles the status screen buttons: clickType 0 only logs a top-button touch on STATUS_VIEW.
 * Other values log a bottom-button touch, then request the order screen in default mode.
 */
package spay.sdk.ui

import android.view.View
import app.payment.OrderScreenModes
import app.payment.OutcomeMetric
import app.payment.PaymentEvent
import app.payment.PaymentStatusFragment
import app.payment.ViewType
import app.payment.MetricEventCallback

class StatusButtonClickListener(
    val owner: PaymentStatusFragment,
    val clickType: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        val eventType = MetricEventCallback.TOUCH
        val screenView = ViewType.STATUS_VIEW
        when(clickType){
            0 -> {
                owner.viewModel.trackAction(OutcomeMetric.TOUCH_TOP_BUTTON, screenView, eventType)
            }
            else -> {
                owner.viewModel.trackAction(OutcomeMetric.TOUCH_BOTTOM_BUTTON, screenView, eventType)
                // This event goes to sPaySdkReducer rather than events, and trySend drops it
                // without suspending if the channel cannot accept it.
                owner.viewModel.sPaySdkReducer.trySend(
                    PaymentEvent.ShowOrderScreenEvent(
                        screenMode = OrderScreenModes.DefaultOrderMode
                    )
                )
            }
        }
    }
}
