/*
 * Serializable model of a point holding a postcode, an address, contacts, a working schedule and
 * coordinates, with @SerialName mapping the uppercase JSON keys onto Kotlin property names.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Phones and schedule map to JSON arrays of strings, and latitude and longitude are Float, so they
 * keep about seven significant digits.
 */
@Serializable
data class PointDto(
    @SerialName("INDEKS") val postCode: String,
    @SerialName("ADDRESS") val address: String,
    @SerialName("TELEFON") val phones: List<String>,
    @SerialName("EMAIL") val email: String,
    @SerialName("REZHIM_RABOTY") val schedule: List<String>,
    @SerialName("SHIROTA") val lat: Float,
    @SerialName("DOLGOTA") val lon: Float,
)
