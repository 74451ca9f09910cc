/*
 * Serializable body carrying both an order number and an order ID as strings.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentOrderBody(
    val orderNumber: String,
    val orderId: String
)
