package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.PaymentServiceItem

/**
 * Суммирует основные суммы и пени по выбранным услугам.
 * Затем публикует итог на главном потоке.
 */
internal suspend fun PaymentViewModel.sumSelectedServices() {
    // Only selected items count. An empty selection posts 0.
    var summaryBills = 0f
    (paymentServices as MutableList<PaymentServiceItem>).filter { it.selected }.forEach { item ->
        summaryBills += item.amount.toFloat()
        // The penalty is added to the base amount. For example, amount 100 and amountBills 15.5
        // give 115.5.
        summaryBills += item.amountBills.toFloat()
    }
    // The total is published from the main thread.
    withContext(Dispatchers.Main) {
        postTotalAmount(summaryBills)
    }
}
