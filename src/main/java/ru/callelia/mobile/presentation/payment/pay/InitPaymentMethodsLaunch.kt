/*
 * Runs InitPaymentMethodsWork on Dispatchers.Default so the method list is built off the caller's
 * thread, and suspends until it finishes.
 */
package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.PaymentServiceItem

class InitPaymentMethodsLaunch(
    private val viewModel: PaymentViewModel,
    private val serviceItem: PaymentServiceItem,
) {
  suspend fun run() {
    withContext(Dispatchers.Default) {
      InitPaymentMethodsWork(viewModel, serviceItem).run()
    }
  }
}
