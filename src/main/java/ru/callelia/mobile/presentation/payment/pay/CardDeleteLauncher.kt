/*
 * Moves card deletion for the given method onto the Default dispatcher, away from the main thread.
 */
package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod

internal suspend fun PaymentViewModel.cardDeleteLauncher(method: MerchantPaymentMethod) {
    withContext(Dispatchers.Default) { cardDeleteTask(method) }
}
