/*
 * Serializable pair of service name and amount, under keys NAZVANIE and SUMMA; both nullable.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountServiceDto(
    @SerialName("NAZVANIE")
    val serviceName: String?,
    @SerialName("SUMMA")
    val serviceAmount: Double?,
)
