package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are required text, including date and canRemove; a missing or null key fails
 * decoding.
 */
@Serializable
data class TariffDto(
    @SerialName("DatePok")
    val date: String, // Дата тарифа
    @SerialName("NomerTarifa")
    val tariffNumber: String, // Номер тарифа
    @SerialName("NazvanieTarifa")
    val tariffName: String, // Название тарифа
    @SerialName("PredPok")
    val meterValues: String, // Передаваемые показания
    @SerialName("CanRemove")
    val canRemove: String, // Доступность удаления
)
