/*
 * Decodes a merchant value and its display name from JSON; both keys are required and must not be
 * null.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MerchantDto(
    val merchant: String,
    @SerialName("merchant_name") val merchantName: String,
)
