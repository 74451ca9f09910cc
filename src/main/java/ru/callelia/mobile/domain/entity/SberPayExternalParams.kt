/*
 * Holds three string fields, carried inside SberPayData as externalParams.
 */
package ru.callelia.mobile.domain.entity

data class SberPayExternalParams(
    val sbolInactive: String,
    val sbolBankInvoiceId: String,
    val sbolDeepLink: String
)
