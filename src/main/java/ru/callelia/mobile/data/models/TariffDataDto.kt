/*
 * Serializable tariff model that maps the JSON keys idTarif, nameTarif and zone to renamed
 * properties; no property has a default, so decoding needs every key.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TariffDataDto(
    @SerialName("idTarif")
    val tariffId: String,
    @SerialName("nameTarif")
    val tariffName: String,
    @SerialName("zone")
    val tariffZone: List<TariffZoneDto>,
)
