package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.PaymentServiceItem

/**
 * Готовит список доступных платежных методов в фоне.
 * После подготовки публикует методы.
 *
 * @param paymentServiceItem выбранная услуга для контекста выбора метода.
 */
internal suspend fun PaymentViewModel.filterPaymentMethods(paymentServiceItem: PaymentServiceItem) {
    // Method selection runs on Default. filterAndPostMethods switches to Main only to publish.
    withContext(Dispatchers.Default) {
        filterAndPostMethods(paymentServiceItem)
    }
}
