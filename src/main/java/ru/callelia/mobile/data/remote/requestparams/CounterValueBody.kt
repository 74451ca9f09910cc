/*
 * Request body sending a list of CounterEntryDto entries for one ls, row id and billing code,
 * serialized under the JSON keys named on each property.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CounterValueBody(
    val ls: String,
    @SerialName("RowID") val rowId: String,
    @SerialName("NomerUslugiForBilling") val codeInBilling: String,
    @SerialName("pokazanie") val counterEntries: List<CounterEntryDto>
)
