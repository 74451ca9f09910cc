/*
 * Holds three required string lists, read from the keys sberpay, sberpay_rest and sberpay_br;
 * decoding fails if any key is absent.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SberBankRelatedMerchantDto (

    @SerialName("sberpay")
    val merchantSberPay: List<String>,

    @SerialName("sberpay_rest")
    val sberPayRest: List<String>,

    @SerialName("sberpay_br")
    val sberPayBr: List<String>

)
