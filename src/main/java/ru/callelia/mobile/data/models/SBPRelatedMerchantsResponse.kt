/*
 * Wraps the merchant lists, which arrive nested under a merchants key.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SBPRelatedMerchantsResponse(
        val merchants: SBPRelatedMerchantDto
)
