/*
 * Describes a paged query for the counter history between a start date and an end date.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every value is a string, including page and rowsPerPage; SerialName supplies the lowercase date
 * keys.
 */
@Serializable
data class CountersHistoryBody(
    val ls: String,
    @SerialName("startdate")
    val startDate: String,
    @SerialName("enddate")
    val endDate: String,
    @SerialName("RowID")
    val rowId: String,
    val page: String,
    val rowsPerPage: String
)
