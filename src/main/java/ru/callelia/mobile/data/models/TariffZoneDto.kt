package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Key price holds a ZonePriceDto list; every key is required for decoding.
 */
@Serializable
data class TariffZoneDto(
    @SerialName("idZone")
    val zoneId: String, // ID зоны
    @SerialName("nameZone")
    val zoneName: String, // Название зоны
    @SerialName("price")
    val zonePrice: List<ZonePriceDto> // Таблица величин по зонам тарифа
)
