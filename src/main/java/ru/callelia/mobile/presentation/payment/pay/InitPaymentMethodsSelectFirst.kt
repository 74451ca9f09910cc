package ru.callelia.mobile.presentation.payment.pay

class InitPaymentMethodsSelectFirst(
    private val viewModel: PaymentViewModel,
) {
  suspend fun run() {
    // Marks the head of the freshly built list as the selected method, and only it.
    viewModel.merchantMethods.forEachIndexed { index, method -> method.selected = index == 0 }
  }
}
