/*
 * Serializable request body holding ls, email, phone, gateway code and a list of Payment.UslsDto
 * items.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.model.Payment

/**
 * In JSON, phoneNumber is written under the key "tel"; every other property keeps its own name.
 */
@Serializable
data class PaymentPageLinkWithUslsBody(
    val ls: String,
    val email: String,
    @SerialName("tel") val phoneNumber: String,
    val payGatewayCode: String,
    val usls: List<Payment.UslsDto>
)
