/*
 * Sends a payment order: it fetches the client IP on Dispatchers.IO, chooses BNPL or merchant
 * credentials, builds a PaymentOrderRequestBody and passes it to checkEligibility with retry.
 */
package app.payment

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.PaymentModel
import spay.sdk.domain.model.request.PaymentOrderRequestBody

internal class PaymentOrderCoroutine(
    private val viewModel: PaymentInteractor,
    private val paymentModel: PaymentModel
) {

    suspend fun run() {
        val ip = withContext(Dispatchers.IO) { FetchIpBlock(viewModel.dataHolder) }
        val ipJson = mapOf("ip" to ip)
        val useCase = viewModel.checkEligibility
        // When BNPL is enabled by the user, the BNPL credentials replace the merchant's
        val isBnpl = viewModel.availabilityStore.typeMap[PaymentMethodType.BNPL]
            ?.resolve<Boolean>(BnplFeatureHandlerImpl.EnabledByBank.BY_USER) ?: false
        // If the BNPL entry is missing or resolve gives null, the merchant's authorization and
        // login are used.
        val finalApiKey =
            if (isBnpl) viewModel.session.bnplPaymentData.apiKey else paymentModel.authorization
        val finalPublicId =
            if (isBnpl) viewModel.session.bnplPaymentData.merchantLogin else paymentModel.merchantLogin
        // The requestId is a UUID with dashes stripped, e.g. 123e4567-e89b-12d3-a456-426614174000
        // becomes 123e4567e89b12d3a456426614174000.
        val requestBody = PaymentOrderRequestBody(
            requestId = UUID.randomUUID().toString().replace("-", ""),
            publicId = finalPublicId,
            orderId = paymentModel.orderId,
            paymentToken = paymentModel.paymentToken,
            complexAttributes = ipJson
        )
        useCase.checkWithRetry(
            request = PaymentOrderRequest(
                apiKey = finalApiKey,
                body = requestBody
            ),
            dispatcher = Dispatchers.IO
        )
    }
}
