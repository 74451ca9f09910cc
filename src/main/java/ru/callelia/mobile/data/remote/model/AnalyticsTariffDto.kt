/*
 * One tariff row in an analytics reply, with its name, sum and a current flag.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys Current and Tarif map onto renamed properties.
 */
@Serializable
data class AnalyticsTariffDto(
    @SerialName("Current")
    val currentTariff: Boolean,
    @SerialName("Tarif")
    val tariffName: String,
    val sum: Int
)
