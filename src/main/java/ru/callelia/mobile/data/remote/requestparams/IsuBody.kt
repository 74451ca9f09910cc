/*
 * Serializable request body with a command, ls value, row id and date range.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IsuBody(
    val command: String,
    val ls: String,

    @SerialName("RowID")
    val rowId: String,

    @SerialName("startdate")
    val startDate: String,

    @SerialName("enddate")
    val endDate: String,
)
