/*
 * Handles clicks on the payment options screen, where clickType picks the action: 0 pays with the
 * selected card, 1 cancels, 2 opens the BNPL order screen and any other value asks for full
 * emission. Branches log a touch metric on PAY_VIEW, branch 0 only after its card data is found.
 * Each then acts on the view model, either by calling it directly or by sending a PaymentEvent
 * into its events channel.
 */
package spay.sdk.ui

import android.view.View
import app.payment.MetricEventCallback
import app.payment.OrderScreenModes
import app.payment.PaymentEvent
import app.payment.PaymentMetric
import app.payment.PaymentOptionsFragment
import app.payment.PaymentMethodType
import app.payment.ServiceEnablement.EnabledByBank
import app.payment.ViewType
import spay.sdk.domain.model.response.PaymentToolInfo

class PaymentOptionsClickListener(
    val owner: PaymentOptionsFragment,
    val clickType: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        val eventType = MetricEventCallback.TOUCH
        val screenView = ViewType.PAY_VIEW
        when(clickType){
            0 -> {
                // Stays false unless the refresh token service is enabled and its handler reports
                // that a refresh is required.
                var cardRequiresAdditionalAuth: Boolean = false
                val selectedCard: PaymentToolInfo? = owner.viewModel.selectedPaymentToolInfo.value
                // Paying needs a selected card, a loaded cards response and its tool list. If any
                // of them is null the click does nothing, not even logging the metric.
                if (selectedCard != null) {
                    val listOfCardsResponseBody = owner.viewModel.cardsResponse.value
                    if(listOfCardsResponseBody != null) {
                        val paymentToolInfo = listOfCardsResponseBody.paymentToolInfo
                        if (paymentToolInfo != null) {
                            // first throws NoSuchElementException when no listed card has the
                            // selected card's number. The click therefore fails unless that number
                            // appears in the response list.
                            val requiredCard: PaymentToolInfo = paymentToolInfo.first { card ->
                                card.cardNumber == selectedCard.cardNumber
                            }
                            owner.viewModel.trackAction(
                                PaymentMetric.TOUCH_PAY, screenView, eventType)
                            val events = owner.viewModel.events

                            val checks = owner.viewModel.serviceAvailability.checks

                            // BNPL counts as enabled only when approved both by the user and by the system
                            val bnplEnabled: Boolean =
                                checks[PaymentMethodType.BNPL]?.isEnabled(EnabledByBank.BY_USER) == true &&
                                    checks[PaymentMethodType.BNPL]?.isEnabled(EnabledByBank.BY_SYSTEM) == true

                            // The refresh token handler is asked only when the refresh token service is enabled
                            val checkForVerification : Boolean = checks[PaymentMethodType.REFRESH_TOKEN]?.isEnabled(null) == true
                            if(checkForVerification) {
                                cardRequiresAdditionalAuth = owner.viewModel.refreshTokenHandler.isRefreshRequired()
                            }

                            // The event carries the card taken from the response list, plus both
                            // flags. For example, with refresh disabled and BNPL enabled by the
                            // user only, it becomes (false, card, false).
                            events.trySend(
                                PaymentEvent.PerformPayOrderAction(
                                    cardRequiresAdditionalAuth,
                                    requiredCard,
                                    bnplEnabled
                                )
                            )
                        }
                    }
                }
            }
            1 -> {
                owner.viewModel.trackAction(
                    PaymentMetric.TOUCH_CANCEL, screenView, eventType)
                owner.viewModel.cancel()
            }
            2 -> {
                owner.viewModel.trackAction(
                    PaymentMetric.TOUCH_BNPL, screenView, eventType)
                // The BNPL order screen opens only once a BNPL plan response has loaded. Otherwise
                // the metric is still logged and nothing else happens.
                val paymentPlanBnplResponseBody = owner.viewModel.bnplResponse.value
                if(paymentPlanBnplResponseBody != null) {
                    val screenMode = OrderScreenModes.Bnpl
                    owner.viewModel.events.trySend(
                        PaymentEvent.ShowOrderScreenEvent(
                            screenMode = screenMode)
                    )}
            }
            else -> {
                owner.viewModel.trackAction(
                    PaymentMetric.TOUCH_CARD, screenView, eventType)
                // Every clickType other than 0, 1 and 2 ends here and requests full emission in
                // the view model's current order mode.
                owner.viewModel.events.trySend(
                    PaymentEvent.AskForFullEmission(
                        owner.viewModel.orderMode,
                        null,
                        firstPhase = false)
                )
            }
        }
    }
}
