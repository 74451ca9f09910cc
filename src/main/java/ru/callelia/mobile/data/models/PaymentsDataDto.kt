/*
 * Decodes one JSON object with ten upper-case keys into String properties through
 * kotlinx.serialization; callers must parse any numbers themselves.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default and none is nullable, so a missing key or a null value fails decoding.
 */
@Serializable
data class PaymentsDataDto(
    @SerialName("VHSALDO") val vhsaldo: String,
    @SerialName("ISHSALDO") val ishsaldo: String,
    @SerialName("KACHESTVO") val kachestvo: String,
    @SerialName("KORSALDO") val korsaldo: String,
    @SerialName("NAZVANIE") val nazvanie: String,
    @SerialName("NACHISLENO") val nachisleno: String,
    @SerialName("OBEM") val obem: String,
    @SerialName("OPLACHENO") val oplacheno: String,
    @SerialName("PERERASCHET") val pereraschet: String,
    @SerialName("TARIF") val tarif: String,
)
