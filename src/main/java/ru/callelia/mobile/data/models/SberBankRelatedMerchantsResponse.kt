/*
 * Pairs the merchant lists under key merchants with the is_test flag; both fields are required
 * when decoding.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SberBankRelatedMerchantsResponse (

    @SerialName("merchants")
    val merchants: SberBankRelatedMerchantDto,

    @SerialName("is_test")
    val isTest: Boolean

)
