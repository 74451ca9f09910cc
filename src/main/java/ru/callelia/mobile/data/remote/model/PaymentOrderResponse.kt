/*
 * Carries a decoded payment order reply: a success flag, message, code and status.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentOrderResponse(
    val result: Boolean,
    val message: String,
    val code: String,
    val status: String
)
