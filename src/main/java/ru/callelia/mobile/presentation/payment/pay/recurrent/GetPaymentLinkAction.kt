/*
 * Starts the payment-link flow by moving work onto Dispatchers.Default and running
 * GetPaymentLinkRequest there.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetPaymentLinkAction(
    private val viewModel: RecurrentPaymentViewModel,
) {

    suspend fun execute() {
        withContext(Dispatchers.Default) {
            val request = GetPaymentLinkRequest(viewModel)
            request.execute()
        }
    }

}
