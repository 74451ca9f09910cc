/*
 * Copies a domain MerchantInfo field by field into its Gson DTO.
 */
package spay.sdk.data.dto.response

import spay.sdk.domain.model.response.MerchantInfo

fun MerchantInfo.toDto(): MerchantInfoDto = MerchantInfoDto(
    bindingIsNeeded = bindingIsNeeded,
    bindingSafeText = bindingSafeText,
)
