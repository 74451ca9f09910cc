package spay.sdk.data.dto.response

import com.google.gson.annotations.SerializedName
import spay.sdk.data.dto.response.paymentToken.errorResponse.FraudMonCheckResultDto

/**
 * The body of a failed SDK backend call.
 */
data class SPayErrorDto(
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("fraudMonCheckResult")
    val fraudMonCheckResultResponseBodyDto: FraudMonCheckResultDto?,
)
