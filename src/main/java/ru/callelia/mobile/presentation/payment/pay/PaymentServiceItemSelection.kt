/*
 * Applies a service selection to the shared service list, publishes a copy on the main thread,
 * then launches method filtering for the item and recalculates the total.
 */
package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.common.Logger
import ru.callelia.mobile.domain.entity.PaymentServiceItem

internal suspend fun PaymentViewModel.paymentServiceItemSelection(
    item: PaymentServiceItem,
    flag: Boolean,
) {
    withContext(Dispatchers.Main) { showProgressBar() }
    Logger.log(item.toString())
    Logger.log(paymentServices.toString())
    val services = paymentServices
    // Deselect clears only the first service with the same billing code; no match changes nothing.
    if (!flag) {
        val found = services.stream()
            .filter { it.codeInBilling == item.codeInBilling }
            .findFirst()
        if (found.isPresent) {
            found.get().selected = false
        }
    } else {
        // Select marks every service of the item's merchant and unmarks all others.
        services.forEach { i ->
            i.selected = i.payableMerchant == item.payableMerchant
        }
    }
    Logger.log(services.toString())
    withContext(Dispatchers.Main) { hideProgressBar() }
    withContext(Dispatchers.Main) { publishPaymentServices() }
    scope.launch { filterPaymentMethods(item) }
    calculateTotalAmountValue()
}
