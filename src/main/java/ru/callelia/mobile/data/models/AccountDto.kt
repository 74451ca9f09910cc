/*
 * Describes one account record as decoded from JSON by kotlinx.serialization, with each wire key,
 * whether snake_case like "billing_object_id" or upper-case like "BALANS", bound to a Kotlin
 * property through @SerialName. Nested objects are decoded through their own serializable types,
 * LsFullAddressInfoDto, AccountServiceDto and AdditionalFunctionality.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountDto (
    @SerialName("billing_object_id")
    val billingObjectId: String?,
    @SerialName("billing_object_number")
    val billingObjectNumber: String?,
    @SerialName("ls_name")
    val lsName: String?,
    @SerialName("main_ls")
    val mainLs: String?,
    @SerialName("EMAILVCHEK")
    val emailvchek: String?,
    @SerialName("ADRES")
    val address: String?,
    @SerialName("ADRESMASS")
    val adresmass: LsFullAddressInfoDto?,
    @SerialName("BALANS")
    val balans: Float?,
    @SerialName("VHPENI")
    val vhpeni: String?,
    @SerialName("DELO")
    val delo: String?,
    @SerialName("DOKSOBS")
    val doksobs: String?,
    @SerialName("DOLGNA")
    val dolgna: String?,
    @SerialName("ZHILPLOSCH")
    val zhilplosch: String?,
    @SerialName("ISHPENI")
    val ishpeni: String?,
    @SerialName("KACHESTVO")
    val kachestvo: String?,
    @SerialName("KOMNATY")
    val komnaty: String?,
    @SerialName("KOPLATE")
    val koplate: String?,
    @SerialName("KOPLATESPENI")
    val koplatespeni: String?,
    @SerialName("LS")
    val ls: String?,
    @SerialName("NACHISLENO")
    val nachisleno: String?,
    @SerialName("OBSCHPLOSCH")
    val obschplosch: String?,
    @SerialName("OPLACHENO")
    val oplacheno: String?,
    @SerialName("OPLACHENOZAKRMES")
    val oplachenozakrmes: String?,
    @SerialName("OPLACHENOPENI")
    val oplachenopeni: String?,
    @SerialName("OPLACHENOPENIZAKRMES")
    val oplachenopenizakrmes: String?,
    @SerialName("OPLACHENOSPENI")
    val oplachenospeni: String?,
    @SerialName("OPLPENI")
    val oplpeni: String?,
    @SerialName("PVHSALDO")
    val pvhsaldo: String?,
    @SerialName("PENI")
    val peni: String?,
    @SerialName("PERERASCHET")
    val pereraschet: String?,
    @SerialName("STRI")
    val stri: String?,
    @SerialName("STRO")
    val stro: String?,
    @SerialName("STRF")
    val strf: String?,
    @SerialName("TELEFONVCHEK")
    val telefonvchek: String?,
    @SerialName("TELNANIM")
    val telnanim: String?,
    @SerialName("FIONANIM")
    val fionanim: String?,
    @SerialName("FIOPOLN")
    val fiopoln: String?,
    @SerialName("CHISLPROP")
    val chislprop: String?,
    @SerialName("UrgentPayment")
    val urgentPayment: Boolean?,
    @SerialName("USLUGIVTCH")
    val services: List<AccountServiceDto>?,
    @SerialName("flags")
    val additionalFunctionality: AdditionalFunctionality?
)
