/*
 * Publishes pageData.paymentLink to the view model's mutableUiState as a PaymentLinkData event,
 * replacing the previous UI state value.
 */
package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.PaymentPageData

internal fun postPaymentLink(model: PaymentViewModel, pageData: PaymentPageData) {
    model.mutableUiState.value =
        Event(PaymentViewModel.PaymentUiState.PaymentLinkData(pageData.paymentLink))
}
