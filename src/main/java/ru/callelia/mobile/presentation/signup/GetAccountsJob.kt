package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetAccountsJob(
    private val viewModel: SignupViewModel,
    private val accountId: String
) {

    suspend fun run() {
        // This withContext scope is the parent of the per-account async loads.
        withContext(Dispatchers.Default){ LoadAccountsJob(this, viewModel, accountId).run() }
    }
}

/**
 * The block that loads the accounts and their details with [token] once every selected item is bound.
 */
internal fun getAccounts(viewModel: SignupViewModel, token: String): suspend CoroutineScope.() -> Unit = {
    GetAccountsJob(viewModel, token).run()
}
