/*
 * A fun interface, so a lambda can serve as the one bank-click callback.
 */
package banks.ui

import sbp.payments.sdk.entity.BankDictionary

fun interface OnBankClickListener {
    fun onBankClick(bank: BankDictionary)
}
