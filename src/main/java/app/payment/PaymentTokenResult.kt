/*
 * Holds either a PaymentTokenResponseBody on success or an ErrorEntity. Errors come in two
 * variants, Error and ErrorWithBnplEnabled, so callers can branch on the BNPL case.
 */
package app.payment

import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.paymentToken.successResponse.PaymentTokenResponseBody

sealed class PaymentTokenResult {
    data class Success(val paymentTokenResponseBody: PaymentTokenResponseBody) :
        PaymentTokenResult()

    data class ErrorWithBnplEnabled(
        val sPayApiError: ErrorEntity,
    ) : PaymentTokenResult()

    data class Error(
        val sPayApiError: ErrorEntity,
    ) : PaymentTokenResult()
}
