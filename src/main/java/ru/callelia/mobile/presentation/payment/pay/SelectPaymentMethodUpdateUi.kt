/*
 * Publishes two UI events in order: a copied snapshot of merchantMethods with their current
 * selection flags, then the payment-button visibility state for the chosen method.
 */
package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod

class SelectPaymentMethodUpdateUi(
    private val viewModel: PaymentViewModel,
    private val method: MerchantPaymentMethod,
) {
  suspend fun run() {
    viewModel.mutableUiState.setValue(Event(
      PaymentViewModel.PaymentUiState.MethodsModifiedData(
        viewModel.merchantMethods.toList(),
      )
    ))
    viewModel.mutableUiState.setValue(
      Event(PaymentViewModel.PaymentUiState.PaymentButtonVisibilityState(method))
    )
  }
}
