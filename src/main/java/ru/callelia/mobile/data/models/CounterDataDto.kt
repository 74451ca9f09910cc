/*
 * Describes one meter record as received in JSON, mapping each transliterated key such as
 * "ZavodNomer" onto a Kotlin property through kotlinx.serialization, with its tariffs nested as a
 * list of TariffDto.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding throws when any of the sixteen keys is absent;
 * "Tarifnost" is the only Int, and the status fields travel inside the same record.
 */
@Serializable
data class CounterDataDto(
    @SerialName("RowID") 
    val rowId: String,
    
    @SerialName("Tarifnost") 
    val tarifnost: Int,
    
    @SerialName("NomerUslugi") 
    val nomerUslugi: String,
    
    @SerialName("NazvanieUslugi") 
    val nazvanieUslugi: String,
    
    @SerialName("ZavodNomer") 
    val zavodNomer: String,
    
    @SerialName("Razradnost") 
    val razradnost: String,
    
    @SerialName("KoefTrans") 
    val koefTrans: String,
    
    @SerialName("MaxPok") 
    val maxPok: String,
    
    @SerialName("result") 
    val result: String,
    
    @SerialName("errorCode") 
    val errorCode: String,
    
    @SerialName("errorMessage") 
    val errorMessage: String,
    
    @SerialName("ASKUE") 
    val askue: String,
    
    @SerialName("DateCheck") 
    val dateCheck: String,
    
    @SerialName("DateNextCheck") 
    val dateNextCheck: String,
    
    @SerialName("NomerUslugiForBilling") 
    val nomerUslugiForBilling: String,
    
    @SerialName("Tarif") 
    val tariffs: List<TariffDto>
)
