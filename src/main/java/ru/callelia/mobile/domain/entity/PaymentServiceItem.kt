/*
 * Adapter item for a payable service. Its current amounts and selection flag can change, while the
 * old amounts and merchant data stay fixed.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class PaymentServiceItem(
    val codeInBilling: String,
    val name: String,
    var amount: String,
    var amountBills: String,
    val oldAmount: String,
    val oldAmountBills: String,
    val nds: String,
    val payableMerchant: String,
    val payableMerchants: List<String>,
    var selected: Boolean = false
): Item {

    /**
     * Parses the decimal string as Float, scales it by 100 and truncates, so "12.5" gives 1250. A
     * non-numeric string throws NumberFormatException.
     */
    val amountBillsCents: Int get() = (amountBills.toFloat() * 100).toInt()

    val amountCents: Int get() = (amount.toFloat() * 100).toInt()

    /**
     * lowercase() uses the invariant locale, so the result does not depend on device language.
     */
    val payableMerchantLowerCase: String get() = payableMerchant.lowercase()
}
