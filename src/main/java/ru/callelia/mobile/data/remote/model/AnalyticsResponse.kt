/*
 * Decoded analytics reply holding tariff rows, two flags, and the selected tariff's id and name.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The error fields default to null, so replies without them still decode.
 */
@Serializable
data class AnalyticsResponse(
    val result: Boolean,
    val data: List<AnalyticsTariffDto>,
    val change: Boolean,
    @SerialName("idTarif")
    val tariffId: String,
    @SerialName("nameTarif")
    val tariffName: String,
    val errorCode: Int? = null,
    val errorText: String? = null
)
