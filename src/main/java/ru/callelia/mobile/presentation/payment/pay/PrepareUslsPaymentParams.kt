/*
 * Updates the view model's uslsDtos list when one service item is selected or deselected, then
 * recomputes the total on Dispatchers.Default. Entries are matched by codeInBilling, and at the
 * end only entries with this item's merchant remain.
 */
package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.data.remote.model.Payment
import ru.callelia.mobile.domain.entity.PaymentServiceItem

internal suspend fun prepareUslsPaymentParams(
    item: PaymentServiceItem,
    selected: Boolean,
    model: PaymentViewModel
) {
    withContext(Dispatchers.Default) {

        if (selected) {
            val usls = Payment.UslsDto(
                item.name,
                item.codeInBilling,
                item.amountCents,
                item.amountBillsCents,
                item.amount.toFloat(),
                item.amountBills.toFloat(),
                item.payableMerchantLowerCase
            )

            // An existing entry keeps its name and merchant and gets only its four amount fields
            // overwritten, so no second entry with the same codeInBilling is added.
            model.uslsDtos.find { it.codeInBilling == item.codeInBilling }?.let {
                it.amount = usls.amount
                it.bills = usls.bills
                it.amountInRub = usls.amountInRub
                it.billsInRub = usls.billsInRub
            } ?: run {
                model.uslsDtos.add(usls)
            }
        } else {
            val usls = model.uslsDtos.firstOrNull { it.codeInBilling == item.codeInBilling }
            model.uslsDtos.remove(usls)
        }
        // This filter runs on deselect too, so the deselected item's merchant still decides which
        // entries remain.
        val currentCategory = item.payableMerchantLowerCase

        //Убираем все УСЛ у которых поставщик услуг не как у выбранного
        model.uslsDtos.removeAll { it.payableMerchant != currentCategory }

        model.calculateTotalAmountValue()
    }
}
