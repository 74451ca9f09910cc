/*
 * Makes the account with the given number current, records its index in the list, waits 600 ms,
 * then calls switchAccountNotify on the main thread.
 */
package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.AccountData

suspend fun MainScreenViewModel.switchAccount(account: AccountData) {
    withContext(Dispatchers.Default) {
        val number = account.accountNumber

        accountsModel.currentAccount.account = accountsModel.accounts.find { it.accountNumber == number }
        // With no matching number, the account is null here and the position becomes -1.
        accountsModel.currentAccount.position = accountsModel.accounts.indexOf(accountsModel.currentAccount.account)

        delay(600)

        withContext(Dispatchers.Main) {
            this@switchAccount.switchAccountNotify()
        }
    }
}
