/*
 * Carries one counter reading as a request body, with every field held as a string.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys come from SerialName where one is given, so ls is sent under its own property name.
 */
@Serializable
data class CountersConsumptionBody(
    val ls: String,
    @SerialName("RowID")
    val rowId: String,
    @SerialName("NomerUslugiForBilling")
    val serviceNumberForBilling: String,
    @SerialName("NomerTarifa")
    val tariffNumber: String,
    @SerialName("pokazanie")
    val counterEntry: String
)
