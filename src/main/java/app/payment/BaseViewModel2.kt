/*
 * Base ViewModel keeping three dependencies for subclasses; events go through an overridable
 * handler, and metric events are forwarded to metricUtil. The internal constructor limits direct
 * subclasses to this module.
 */
package app.payment

import androidx.lifecycle.ViewModel

abstract class BaseViewModel2 internal constructor(
    val metricUtil: ActionHandler,
    val sPayDataContract: PaymentSession2,
    val sPaySdkReducer: SPaySdkReducer
) : ViewModel() {

    open fun handleEvent(
        event: ViewEvent
    ) {
        when (event) {
            ViewEvent.ViewEventFirst -> { }
            ViewEvent.ViewEventSecond -> { }
            ViewEvent.ViewEventThird -> { }
            ViewEvent.ViewEventFourth -> { }
            ViewEvent.ViewEventFifth -> { }
            ViewEvent.ViewEventSixth -> { }
        }
    }

    fun trackEvent(
        event: MetricEvent?,
        view: ViewType = ViewType.NONE,
        callback: MetricEventCallback?
    ) {
        // Passes event, view and callback to navigate with null for its last four arguments; view
        // defaults to ViewType.NONE.
        metricUtil.navigate(event, view, callback, null, null, null, null)
    }

    sealed class ViewEvent {
        object ViewEventFirst: ViewEvent()
        object ViewEventSecond: ViewEvent()
        object ViewEventThird: ViewEvent()
        object ViewEventFourth: ViewEvent()
        object ViewEventFifth: ViewEvent()
        object ViewEventSixth: ViewEvent()
    }
}
