/*
 * Holds three merchant lists decoded from one JSON object, each list read from its own key.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SBPRelatedMerchantDto(
        @SerialName("bankrossiya")
        val merchantBankRossiya: List<String>,
        @SerialName("sbp_rest")
        val sbPayRest: List<String>,
        @SerialName("sbp_br")
        val sbPayBr: List<String>
)
