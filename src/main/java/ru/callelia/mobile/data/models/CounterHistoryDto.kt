/*
 * Holds one history entry for a meter, renaming keys such as "DATA" and "Rashod" to English
 * properties and nesting its readings.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "Tarifnost" is a String here but an Int in CounterDataDto.
 */
@Serializable
data class CounterHistoryDto(
    @SerialName("DATA") 
    val date: String,
    
    @SerialName("ZavodNomer") 
    val serialNumber: String,
    
    @SerialName("NazvanieUslugi") 
    val serviceName: String,
    
    @SerialName("Tarifnost") 
    val tariffCapacity: String,
    
    @SerialName("RowID") 
    val rowId: String,
    
    @SerialName("Rashod") 
    val rateValue: String,
    
    @SerialName("pokazaniya") 
    val meterReading: List<MeterReadingDto>
)
