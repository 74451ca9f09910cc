package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.domain.entity.TitleValue

class UiAccountNameUpdate(
    private val viewModel: PaymentViewModel,
) {
  suspend fun run() {
    // Example: account number 12 and account name 7 give "ЛС 12 / 7".
    val newValue = "ЛС ${viewModel.accountNumber} / ${viewModel.accountName}"
    (viewModel.paymentMethods[0] as TitleValue).value = newValue
  }
}
