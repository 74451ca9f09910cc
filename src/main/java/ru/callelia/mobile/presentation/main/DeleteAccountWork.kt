/*
 * Deletes an account through removeLsUseCase and mirrors the result in accountsModel. Progress and
 * finish steps run on the main thread around the work, and a fresh token is fetched for each call.
 */
package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.AccountData

internal suspend fun MainScreenViewModel.deleteAccountWork(accountData: AccountData) {
    withContext(Dispatchers.Main) {
        DeleteAccountShowProgress(this@deleteAccountWork).invokeSuspend()
    }
    val token = authTokenUseCase()
    val removeAccountState = removeLsUseCase(token, accountData.accountNumber)
    // On failure the list and selection stay unchanged, but the finish step still runs.
    if (removeAccountState.result) {
        accountsModel.accounts.removeIf { it.accountNumber == accountData.accountNumber }
        // Fall back to the first remaining account, if any
        accountsModel.currentAccount.apply {
            if (accountsModel.accounts.isNotEmpty()) {
                account = accountsModel.accounts[0]
            } else {
                account = null
            }
            // Position resets to 0 either way, matching the first entry or an empty list.
            position = 0
        }
    }
    withContext(Dispatchers.Main) {
        DeleteAccountFinish(this@deleteAccountWork).invokeSuspend()
    }
}
