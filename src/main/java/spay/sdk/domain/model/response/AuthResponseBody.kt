package spay.sdk.domain.model.response

import spay.sdk.data.dto.response.UserInfoDto

/**
 * Ответ на авторизацию
 */
data class AuthResponseBody(
    val sessionId: String,
    val userInfo: UserInfoDto,
    val merchantName: String?,
    val logoUrl: String?,
    val isOtpNeed: Boolean?,
)
