/*
 * Holds the authentication response body as Gson parses it and turns it into the domain
 * AuthResponseBody, refusing a response that lacks session or user data.
 */
package spay.sdk.data.dto.response

import com.google.gson.annotations.SerializedName
import app.payment.MissingResponseFieldException
import spay.sdk.domain.model.response.AuthResponseBody

data class AuthResponseBodyDto(
    @SerializedName("sessionId")
    val sessionId: String?,
    @SerializedName("userInfo")
    val userInfo: UserInfoDto?,
    @SerializedName("merchantName")
    val merchantName: String?,
    @SerializedName("logoUrl")
    val logoUrl: String?,
    @SerializedName("isOtpNeed")
    val isOtpNeed: Boolean?,
) : DataDtoInterface<AuthResponseBody> {

    /**
     * A null sessionId throws MissingResponseFieldException before userInfo is checked, so the
     * exception names the first missing field. The last three fields may stay null, and userInfo
     * is passed on without conversion.
     */
    override fun toModel(): AuthResponseBody {
        return AuthResponseBody(
            sessionId = sessionId
                ?: throw MissingResponseFieldException("sessionId"),
            userInfo = userInfo
                ?: throw MissingResponseFieldException("userInfo"),
            merchantName = merchantName,
            logoUrl = logoUrl,
            isOtpNeed = isOtpNeed,
        )
    }
}
