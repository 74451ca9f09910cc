/*
 * Recomputes the view model's total amount on Dispatchers.Default, away from the caller's thread,
 * and the caller suspends until it finishes.
 */
package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun prepareUslsPaymentParamAfterAmountEdited(
    model: PaymentViewModel
) {
    withContext(Dispatchers.Default) {
        //Обновляем итоговую сумму
        model.calculateTotalAmountValue()
    }
}
