/*
 * Invoke logs a touch confirmation, enables BNPL if that method has a state holder, then requests
 * the default order screen, in that order.
 */
package app.payment

class TouchConfirmationLambda(private val owner: StatusViewModel) {

    suspend fun invoke() {
        owner.trackEvent(
            PaymentMetric.TOUCH_CONFIRMED_BY_USER,
            ViewType.BNPL_VIEW,
            MetricEventCallback.TOUCH
        )
        owner.methodStates.states[PaymentMethodType.BNPL]?.dispatch(BnplFeatureOption.Enabled(true))
        owner.eventSender.send(PaymentEvent.ShowOrderScreenEvent(OrderScreenModes.DefaultOrderMode))
    }
}
