/*
 * Publishes an error state when loading merchants fails.
 */
package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.presentation.payment.pay.PaymentViewModel.PaymentUiState

/**
 * Отображает ошибку загрузки мерчантов.
 */
internal fun PaymentViewModel.showMerchantsError() {
    // Unlike hideMerchantsProgress, this uses postValue instead of direct assignment.
    mutableUiState.postValue(Event(PaymentUiState.Error()))
}
