/*
 * One entry pairing a value with a tariff number, serialized under the JSON keys newValue and
 * NomerTarifa.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CounterEntryDto(
    @SerialName("newValue") val value: String,
    @SerialName("NomerTarifa") val tariffNumber: String
)
