/*
 * Holds one record decoded from JSON that ties an account and merchant to a card, with the card's
 * name, mask and card_mps value.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, no property has a default, so every key must be present; only
 * merchant_id, bank_name and card_name may hold null.
 */
@Serializable
data class MerchantDataDto(
    val id: String,
    @SerialName("account_id")    val accountId: String,
    @SerialName("merchant_id")   val merchantId: String?,
    @SerialName("merchant_name") val merchantName: String,
    @SerialName("bank_name")     val bankName: String?,
    @SerialName("card_id")       val cardId: String,
    @SerialName("card_name")     val cardName: String?,
    @SerialName("card_mask")     val cardMask: String,
    @SerialName("card_mps")      val cardMps: String,
)
