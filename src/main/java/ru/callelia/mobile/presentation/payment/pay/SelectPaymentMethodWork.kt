/*
 * Stores the chosen method in the view model, updates every listed method's selected flag, then
 * switches to Main to publish the change.
 */
package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod

class SelectPaymentMethodWork(
    private val viewModel: PaymentViewModel,
    private val method: MerchantPaymentMethod,
) {
  suspend fun run() {
    viewModel.selectedMethod = method
    // Only the chosen method in the list is marked as selected
    (viewModel.merchantMethods as List<MerchantPaymentMethod>).forEach { merchantPaymentMethod ->
      merchantPaymentMethod.selected = merchantPaymentMethod === method
    }
    withContext(Dispatchers.Main) {
      SelectPaymentMethodUpdateUi(viewModel, method).run()
    }
  }
}
