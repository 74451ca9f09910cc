/*
 * Serializable record pairing a name with oneHalfYear and secondHalfYear values, all plain
 * strings.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ZonePriceDto(
    val name: String,
    val oneHalfYear: String,
    val secondHalfYear: String
)
