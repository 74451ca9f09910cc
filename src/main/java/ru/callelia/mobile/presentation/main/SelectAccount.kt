/*
 * Selects the account at index, flags its list entry as selected, and publishes its items, with
 * loading shown first on the main thread.
 */
package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainScreenViewModel.getSelectedAccountData(index: Int) {
    withContext(Dispatchers.Main) {
        showExtraDataLoading()
    }
    // An index outside the list throws before any selection changes.
    val account = accountsModel.accounts[index]
    accountsModel.apply {
        currentAccount.apply {
            this.account = account
            // Mark the list entry with the same account number as selected
            accounts.find {
                // Because account came from this same list, this match finds the first entry with
                // its number.
                it.accountNumber == this.account?.accountNumber
            }?.selected = true
        }
    }
    withContext(Dispatchers.Main) {
        applySelectedAccount(account)
    }
}
