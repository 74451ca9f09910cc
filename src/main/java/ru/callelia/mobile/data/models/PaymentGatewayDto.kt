/*
 * Serializable pair of a payment gateway's code and name, both strings.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentGatewayDto(
    val code: String,
    val name: String,
)
