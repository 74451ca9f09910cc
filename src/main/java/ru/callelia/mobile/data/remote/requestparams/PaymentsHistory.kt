/*
 * Holds the serialized shapes for a payments-history exchange: a Request with account, date range,
 * paging and client fields built on RequestBaseParams, and a TransactionDto for each returned row,
 * both nested in an otherwise empty holder class.
 */
package ru.callelia.mobile.data.remote.requestparams

import ru.callelia.mobile.data.remote.RequestBaseParams

class PaymentsHistory {
    /**
     * Paging and client fields go out as strings; kotlinx.serialization omits ones left at their
     * defaults unless the Json instance enables encodeDefaults.
     */
    @kotlinx.serialization.Serializable
    data class Request(
        @kotlinx.serialization.SerialName("ls")
        val accountNumber: String,
        @kotlinx.serialization.SerialName("startdate")
        val startDate: String,
        @kotlinx.serialization.SerialName("enddate")
        val endDate: String,
        val page: String = "1",
        val rowsPerPage: String = "100",
        val osType: String = "android",
        val version: String = "1.1"
    ) : RequestBaseParams()

    /**
     * Every field except date accepts a JSON null; date must be a non-null string.
     */
    @kotlinx.serialization.Serializable
    data class TransactionDto(
        @kotlinx.serialization.SerialName("ROW_ID")
        val rowId: String?,
        @kotlinx.serialization.SerialName("DATA")
        val date: String,
        @kotlinx.serialization.SerialName("ISTOCHNIK")
        val paymentSource: String?,
        @kotlinx.serialization.SerialName("SUMMA")
        val amount: String?,
        @kotlinx.serialization.SerialName("TRANZAKCIYA")
        val transactionCheckId: String?,
    )
}
