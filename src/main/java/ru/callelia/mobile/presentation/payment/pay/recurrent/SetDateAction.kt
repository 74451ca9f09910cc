/*
 * Stores a chosen payment date away from the main thread by running SetDateSaveAction on
 * Dispatchers.Default.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetDateAction(
    private val date: String,
    private val viewModel: RecurrentPaymentViewModel,
) {

    suspend fun execute() {
        withContext(Dispatchers.Default) {
            val request = SetDateSaveAction(date, viewModel)
            request.execute()
        }
    }
}
