package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.TotalAmountLabel
import ru.callelia.mobile.domain.ext.formatRubles
import ru.callelia.mobile.presentation.payment.pay.PaymentViewModel.PaymentUiState

/**
 * Публикует итоговую сумму по выбранным услугам.
 *
 * @param summaryAmount сумма по выбранным услугам.
 */
internal fun PaymentViewModel.postTotalAmount(summaryAmount: Float) {
    val bindingData = TotalAmountLabel("")
    // The Float's toString text is formatted. For example, 115.5f becomes "115.5" before
    // formatRubles.
    bindingData.value = formatRubles(summaryAmount.toString())
    mutableUiState.value = Event(PaymentUiState.TotalAmountData(data = bindingData))
}
