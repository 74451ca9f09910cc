/*
 * Runs deleteAccountWork on Dispatchers.Default and suspends the caller until the whole deletion
 * finishes.
 */
package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.AccountData

suspend fun MainScreenViewModel.deleteAccount(accountData: AccountData) {
    return withContext(Dispatchers.Default) {
        deleteAccountWork(accountData)
    }
}
