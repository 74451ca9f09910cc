/*
 * Handles a declined touch on the BNPL view by recording a metric, marking the BNPL slot unfilled
 * if that feature is registered, and returning to the default order screen.
 */
package app.payment

internal class TouchDeclinedAction(private val owner: StatusViewModel) {
    operator fun invoke() { // emit an event of order screen show
        owner.trackEvent(
                event = MetricsEvent.TOUCH_DECLINED_BY_USER,
                screen = MetricsScreen.BNPL_VIEW,
                callback = MetricsAction.TOUCH
        )

        val bnpl = owner.serviceAvailability.features[FeatureType.BNPL]
        bnpl?.dispatch(BnplFeatureOption.Action.EnabledChanged(isSlotFilled = false))

        owner.reducer.dispatch(PaymentEvent.ShowOrderScreenEvent(OrderMode.DefaultOrderMode))
    }
}
