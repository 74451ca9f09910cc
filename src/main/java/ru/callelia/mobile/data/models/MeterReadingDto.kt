package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO: показания приборов
 * Поля НЕ null-safe — все обязательны в JSON
 */
@Serializable
data class MeterReadingDto(
    @SerialName("NomerTarifa")      val tariffNumber: String,
    @SerialName("NazvanieTarifa")   val tariffName: String,
    @SerialName("POKAZANIE")        val meterReadingValue: String,
    @SerialName("RASHOD")           val rateValue: String,
    @SerialName("RASHODRASPR")      val rashodraspr: String,
    @SerialName("SOSTOYANIE")       val sostoyanie: String,
    @SerialName("TIPVVODA")         val tipvvoda: String,
)
