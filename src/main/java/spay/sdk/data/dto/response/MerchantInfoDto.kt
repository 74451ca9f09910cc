/*
 * Carries the merchant binding settings from the response and maps them to the domain
 * MerchantInfo, using defaults for missing values.
 */
package spay.sdk.data.dto.response

import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.MerchantInfo

data class MerchantInfoDto(
    @SerializedName("bindingIsNeeded")
    val bindingIsNeeded: Boolean?,
    @SerializedName("bindingSafeText")
    val bindingSafeText: String?,
) : DataDtoInterface<MerchantInfo> {

    /**
     * Nulls never reach the model: a missing bindingIsNeeded becomes false, and a missing
     * bindingSafeText becomes an empty string.
     */
    override fun toModel(): MerchantInfo {
        return MerchantInfo(
            bindingIsNeeded = bindingIsNeeded == true,
            bindingSafeText = bindingSafeText.orEmpty(),
        )
    }
}
