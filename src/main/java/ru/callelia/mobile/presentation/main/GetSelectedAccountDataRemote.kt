/*
 * Reloads the current account's details by name through accountDetailsUseCase, swaps the fresh
 * copy into the account list and the current selection, then republishes the list. Progress is
 * shown only around the request.
 */
package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainScreenViewModel.getSelectedAccountDataRemote() {
    withContext(Dispatchers.Main) {
        showRemoteProgress()
    }
    val token = authTokenUseCase()
    val accountDataResponse =
        accountDetailsUseCase(
            token,
            accountsModel.currentAccountName
        )
    // Progress is hidden before the result is checked, so a failed or empty response still clears
    // it.
    withContext(Dispatchers.Main) {
        hideRemoteProgress()
    }
    if (accountDataResponse.result) {
        val data = accountDataResponse.data
        if (data != null) {
            // Replace the stored account with the freshly loaded details
            val accounts = accountsModel.accounts
            val index = accounts.indexOfFirst {
                it.accountNumber == data.accountNumber
            }
            // Replacing in place keeps the list order, and the selection is then pointed at the
            // new object.
            accounts[index] = data
            accountsModel.currentAccount.apply {
                account = accounts[index]
            }
            withContext(Dispatchers.Main) {
                updateAccountsList()
            }
        }
    }
}
