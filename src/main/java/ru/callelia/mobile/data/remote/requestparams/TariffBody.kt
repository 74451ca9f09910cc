/*
 * Request body of ls, a tariff id and a row id; the last two are sent under the JSON keys idTarif
 * and rowid.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TariffBody(
    val ls: String,
    @SerialName("idTarif") val tariffId: String,
    @SerialName("rowid") val rowId: String,
)
