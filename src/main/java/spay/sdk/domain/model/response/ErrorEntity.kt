/*
 * A closed hierarchy of request failures: six fieldless singleton cases and two data classes that
 * carry server details.
 */
package spay.sdk.domain.model.response

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/**
 * A failed request, as the SDK's screens tell it apart.
 */
sealed class ErrorEntity {
    object NoInternet : ErrorEntity()
    object TimeOut : ErrorEntity()
    object Unauthorized : ErrorEntity()
    object NotFound : ErrorEntity()
    object ServiceUnavailable : ErrorEntity()
    object Unknown : ErrorEntity()

    /**
     * Every field defaults to null, so BadRequest() with no arguments is valid.
     */
    data class BadRequest(
        val errorCode: String? = null,
        val description: String? = null,
        val fraudMonCheckResponseBody: FraudMonCheckResult? = null,
    ) : ErrorEntity()

    /**
     * Unlike BadRequest, both fields are required and cannot be null.
     */
    data class ApiError(
        val errorCode: String,
        val description: String,
    ) : ErrorEntity()
}
