/*
 * Posts the services to the screen as a one-off Event; toList copies the list, so later clearing
 * or adding doesn't reach it.
 */
package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event

// ---------------------------------------------------------------------------
// Выбор поставщика услуг
// ---------------------------------------------------------------------------

internal fun PaymentViewModel.publishPaymentServices() {
    mutableUiState.value =
        Event(PaymentViewModel.PaymentUiState.PaymentServicesModifiedData(paymentServices.toList()))
}
