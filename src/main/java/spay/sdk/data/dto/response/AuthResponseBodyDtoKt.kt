/*
 * Copies a domain AuthResponseBody field by field, userInfo included, back into its Gson DTO.
 */
package spay.sdk.data.dto.response

import spay.sdk.domain.model.response.AuthResponseBody

fun AuthResponseBody.toDto(): AuthResponseBodyDto {
    return AuthResponseBodyDto(
        sessionId = sessionId,
        userInfo = userInfo,
        merchantName = merchantName,
        logoUrl = logoUrl,
        isOtpNeed = isOtpNeed,
    )
}
