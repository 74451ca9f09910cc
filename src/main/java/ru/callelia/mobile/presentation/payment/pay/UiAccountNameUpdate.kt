package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.domain.entity.TitleValue

class UiAccountNameUpdate(
    private val viewModel: PaymentViewModel,
) {
  suspend fun run() {
    // Example: order 12 and invoice 7 give "ЛС 12 / 7".
    val newValue = "ЛС ${viewModel.lastOrderNumber} / ${viewModel.lastInvoiceId}"
    (viewModel.paymentMethods[0] as TitleValue).value = newValue
  }
}
