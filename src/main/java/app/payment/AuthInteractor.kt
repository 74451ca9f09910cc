/*
 * Authorizes a payment through PaymentApi and turns the response into a PaymentScreenState for the
 * screen. authorize picks which request body to send, and the companion extension toResult maps a
 * success to AuthResult and each failure kind to an error state.
 */
package app.payment

import javax.inject.Inject
import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody
import spay.sdk.domain.model.response.AuthResponseBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import timber.log.Timber

class AuthInteractor @Inject constructor(private val sPayRepository: PaymentApi) {
    suspend fun authorize(
        purchaseBody: AuthWithPurchaseRequestBody?,
        orderIdBody: AuthWithOrderIdRequestBody?,
        authorization: String
    ): PaymentScreenState {
        // The order-id body wins when both bodies are given, and the purchase body is sent only
        // when the order-id body is null. With neither body, no request is made and the default
        // error state is returned.
        return if (orderIdBody != null) sPayRepository.auth(
            authorization = authorization,
            body = orderIdBody
        ).toResult()
        else if (purchaseBody != null) {
            sPayRepository.auth(
                authorization = authorization,
                body = purchaseBody
            ).toResult()
        } else {
            Timber.b("something wrong with request params")
            ErrorStateFactory.defaultError()
        }
    }

    companion object {
        fun ContentResponse<AuthResponseBody>.toResult() = when (this) {
            is ContentResponse.Failure -> when (error) {
                is ErrorEntity.ApiError -> PaymentScreenState.ShowPayResultError(error = error)
                ErrorEntity.TimeOut -> PaymentScreenState.TimeoutError()
                ErrorEntity.Unknown -> ErrorStateFactory.unknownError()
                else -> ErrorStateFactory.defaultError()
            }

            is ContentResponse.Success -> PaymentScreenState.AuthResult(data!!)
        }
    }
}
