/*
 * Runs service selection for the given item and flag on the Default dispatcher, off the main
 * thread.
 */
package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.PaymentServiceItem

internal suspend fun PaymentViewModel.paymentServiceItemSelectedLauncher(
    item: PaymentServiceItem,
    flag: Boolean,
) {
    withContext(Dispatchers.Default) { paymentServiceItemSelection(item, flag) }
}
