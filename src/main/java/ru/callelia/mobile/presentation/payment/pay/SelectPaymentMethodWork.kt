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
    // Only the first method in the list is marked as selected
    (viewModel.merchantMethods as List<MerchantPaymentMethod>).forEachIndexed { index, merchantPaymentMethod ->
      merchantPaymentMethod.selected = index == 0
    }
    withContext(Dispatchers.Main) {
      SelectPaymentMethodUpdateUi(viewModel, method).run()
    }
  }
}
