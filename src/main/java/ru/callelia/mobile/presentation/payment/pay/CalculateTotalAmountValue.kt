package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Рассчитывает общую сумму выбранных услуг и публикует её.
 * Выполняется на фоновом потоке.
 */
internal suspend fun PaymentViewModel.calculateTotalAmountValue() {
    // Summing runs off the main thread. sumSelectedServices switches to Main only to publish the
    // result.
    withContext(Dispatchers.Default) {
        sumSelectedServices()
    }
}
