package ru.callelia.mobile.presentation.payment.pay.recurrent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetPaymentLinkRequest(
    private val viewModel: RecurrentPaymentViewModel,
) {

    suspend fun execute() {
        // LiveData.value may only be set on the main thread, so every UI update here runs on Main.
        withContext(Dispatchers.Main) {
            ShowLoadingAction(viewModel).execute()
        }
        val response = viewModel.run {
            val token = getAuthTokenUseCase()
            // Requires paymentRequestData.method to be set; a null method throws here.
            paymentLinkUseCase.paymentRepository
                .getPaymentLink(
                    token = token,
                    deviceId = idProvider.getId(),
                    merchantId = paymentRequestData.method!!.merchant,
                    orderId = paymentRequestData.orderId,
                    amount = paymentRequestData.amount,
                    date = paymentRequestData.date,
                    email = paymentRequestData.email,
                )
        }
        withContext(Dispatchers.Main) {
            HideLoadingAction(viewModel).execute()
        }
        // The payment flow opens only on success with data; otherwise the spinner is just hidden.
        if (response.result && response.data != null) {
            withContext(Dispatchers.Main) {
                OpenPaymentFlowAction(viewModel, response).execute()
            }
        }
    }

}
