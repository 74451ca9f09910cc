/*
 * Fetches the account list with a fresh auth token and maps success or failure to an add-account
 * state, between progress on and off.
 */
package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainScreenViewModel.bindAccounts() {
    withContext(Dispatchers.Main) {
        bindAccountsLoadingStart()
    }

    val token = authTokenUseCase()
    val result = lsListUseCase(token)

    if (result.success) {
        withContext(Dispatchers.Main) {
            bindAccountsType(result)
        }
    } else {
        withContext(Dispatchers.Main) {
            bindAccountsError(result)
        }
    }

    // Runs after either branch returns.
    withContext(Dispatchers.Main) {
        bindAccountsLoadingStop()
    }
}
