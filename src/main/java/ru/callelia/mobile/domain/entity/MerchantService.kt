/*
 * Immutable record of a billed service with its amounts, tax and merchant names.
 */
package ru.callelia.mobile.domain.entity

data class MerchantService(
    val name: String,
    val nds: String,
    val codeInBilling: String,
    val amount: String,
    val amountWithBills: String,
    val merchants: List<String>
)
