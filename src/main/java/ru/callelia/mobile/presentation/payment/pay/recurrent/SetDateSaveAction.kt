/*
 * Saves the date into paymentRequest and records whether it is valid, then republishes the
 * validation state on the main thread.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetDateSaveAction(
    private val date: String,
    private val viewModel: RecurrentPaymentViewModel,
) {

    suspend fun execute() {
        // Any non-empty string is accepted, even whitespace. For example, "15" is stored with
        // isDateValid true, while "" clears the date and sets it to false.
        if (date.isNotEmpty()) {
            viewModel.paymentRequest.date = date
            viewModel.validation.isDateValid = true
        } else {
            viewModel.paymentRequest.date = ""
            viewModel.validation.isDateValid = false
        }
        withContext(Dispatchers.Main) {
            ValidationStateAction(viewModel).execute()
        }
    }
}
