/*
 * Maps keys sum and usluga onto paymentAmount and serviceName; the amount stays a String and is
 * not parsed.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceAmountDto (

    @SerialName("sum")
    val paymentAmount: String,

    @SerialName("usluga")
    val serviceName: String,

)
