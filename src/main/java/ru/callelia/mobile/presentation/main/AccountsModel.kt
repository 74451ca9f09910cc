/*
 * Holds the account list, the selected account with its list position and extra services, and
 * balance strings that start as "0". The change-account sheet gets this model injected and lists
 * its accounts.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.entity.ExtraFunctionalityModel

class AccountsModel {

    val accounts = arrayListOf<AccountData>()

    val currentAccount = CurrentAccount()

    var balance = "0"

    var totalBalance = "0"

    /**
     * Empty when no account is selected.
     */
    val currentAccountName: String get() = currentAccount.account?.accountNumber.orEmpty()

    /**
     * Falls back to the account number when the name is empty. Returns "" for an empty list;
     * otherwise position must lie inside the list or indexing throws.
     */
    fun getAccountTitle(position: Int): String {
        val accounts = this.accounts
        if(accounts.isEmpty()) return ""
        val accountName = accounts[position].accountName
        return if (accountName.isEmpty()) accounts[position].accountNumber else accountName
    }

    companion object {}

    data class CurrentAccount(
        var account: AccountData? = null,
        var position: Int = 0,
        val services: MutableList<ExtraFunctionalityModel> = mutableListOf()
    )
}
