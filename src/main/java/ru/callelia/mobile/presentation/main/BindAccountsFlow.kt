/*
 * Runs the account-binding sequence off the main thread on the Default dispatcher.
 */
package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainScreenViewModel.runBindAccountsFlow() {
    withContext(Dispatchers.Default) {
        bindAccounts()
    }
}
