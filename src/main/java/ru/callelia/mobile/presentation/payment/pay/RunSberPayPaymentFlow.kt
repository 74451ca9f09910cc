package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Выполняет сценарий оплаты через SberPay на фоновом диспетчере.
 */
suspend fun runSberPayPaymentFlow(viewModel: PaymentViewModel) {
    // Keeps the SberPay flow work off the main thread; the caller suspends until it finishes.
    withContext(Dispatchers.Default) {
        viewModel.sberPayPaymentBody()
    }
}
