/*
 * Groups the serializable request and reply models used to fetch a link for one transaction.
 */
package ru.callelia.mobile.data.remote.model

import ru.callelia.mobile.data.remote.RequestBaseParams

class PaymentHistory {

    @kotlinx.serialization.Serializable
    data class TransactionLinkRequest(
        val transaction: String, val ls: String, val osType: String = "android", val version: String = "1.1"
    ) : RequestBaseParams()

    /**
     * The link is read from the JSON key data and may be null.
     */
    @kotlinx.serialization.Serializable
    data class TransactionLinkResponse(
        @kotlinx.serialization.SerialName("data")
        val link: String?,
    )

}
