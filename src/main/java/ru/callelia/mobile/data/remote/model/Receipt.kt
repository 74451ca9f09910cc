package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.Serializable

/**
 * E-receipt settings of an account: how the receipt is sent, and whether it is on.
 */
class Receipt {

    @Serializable
    data class InvoiceMethodRequest(
        val numberLs: String,
        val email: String,
        val phone: String,
        val defaultType: String
    )

    @Serializable
    data class SetInvoiceMethodResponse(
        val type: String,
        val resultText: String
    )

    @Serializable
    data class InvoiceResponse(
        val status: String
    )
}
