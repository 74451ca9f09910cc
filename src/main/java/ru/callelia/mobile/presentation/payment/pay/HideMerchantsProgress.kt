package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.presentation.payment.pay.PaymentViewModel.PaymentUiState

/**
 * Скрывает индикатор загрузки мерчантов.
 */
internal fun PaymentViewModel.hideMerchantsProgress() {
    // This clears the indicator shown by showMerchantsProgress; called on the main thread.
    mutableUiState.value = Event(PaymentUiState.Progress(false))
}
