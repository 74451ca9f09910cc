/*
 * Runs SelectPaymentMethodWork on Dispatchers.Default and suspends until it finishes, including
 * its UI update on Main.
 */
package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod

class SelectPaymentMethodLaunch(
    private val viewModel: PaymentViewModel,
    private val method: MerchantPaymentMethod,
) {
  suspend fun run() {
    withContext(Dispatchers.Default) {
      SelectPaymentMethodWork(viewModel, method).run()
    }
  }
}
