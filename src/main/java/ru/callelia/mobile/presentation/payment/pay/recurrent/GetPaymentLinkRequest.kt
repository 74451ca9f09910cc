/*
 * Requests a recurrent-payment link and shows a loading indicator while the request runs. Every UI
 * write is wrapped in Dispatchers.Main. The token and link use cases run on the caller's
 * dispatcher, which is Default when GetPaymentLinkAction starts this. The steps run in this order:
 * show the loader, fetch the link, hide the loader, then open the payment flow only when the
 * request succeeds.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetPaymentLinkRequest(
    private val viewModel: RecurrentPaymentViewModel,
) {

    suspend fun execute() {
        withContext(Dispatchers.Main) {
            ShowLoadingAction(viewModel).execute()
        }
        // Reads the account name and the merchant, order, amount, date and email held in
        // paymentRequest; SetDateSaveAction, for example, stores the date there earlier.
        val response = viewModel.run {
            val token = getAuthTokenUseCase()
            // Requires paymentRequest.method to be set; a null method throws here.
            recurrentPaymentLinkUseCase(
                    jwtToken = token,
                    ls = accountModel.currentAccountName,
                    merchant = paymentRequest.method!!.merchant,
                    uslCodeInBilling = paymentRequest.orderId,
                    maxAmount = paymentRequest.amount,
                    dayPay = paymentRequest.date,
                    email = paymentRequest.email,
                )
        }
        withContext(Dispatchers.Main) {
            HideLoadingAction(viewModel).execute()
        }
        // When result is false or data is null, the only thing this emits is the hidden loader.
        if (response.result && response.data != null) {
            withContext(Dispatchers.Main) {
                OpenPaymentFlowAction(viewModel, response).execute()
            }
        }
    }

}
