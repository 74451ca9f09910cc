/*
 * Request body with an ls value and a date range, sent under the keys startdate and enddate.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LsStartEndDateRequest(
    val ls: String,
    @SerialName("startdate")
    val startDate: String,
    @SerialName("enddate")
    val endDate: String
)
