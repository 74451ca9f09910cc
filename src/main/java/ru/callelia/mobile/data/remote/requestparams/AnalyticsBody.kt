/*
 * Serializable request body carrying ls, a row id and a start and end date, all kept as unchecked
 * strings.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsBody(
    val ls: String,
    @SerialName("startdate") val startDate: String,
    @SerialName("enddate") val endDate: String,
    @SerialName("rowid") val rowId: String
)
