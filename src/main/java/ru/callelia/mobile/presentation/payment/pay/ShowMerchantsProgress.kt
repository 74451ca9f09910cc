/*
 * Turns on the merchant loading indicator by publishing Progress(true).
 */
package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.presentation.payment.pay.PaymentViewModel.PaymentUiState

/**
 * Показывает индикатор загрузки мерчантов.
 */
internal fun PaymentViewModel.showMerchantsProgress() {
    // hideMerchantsProgress later publishes Progress(false) to clear it.
    mutableUiState.postValue(Event(PaymentUiState.Progress(true)))
}
