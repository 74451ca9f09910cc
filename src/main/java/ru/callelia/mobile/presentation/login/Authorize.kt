/*
 * Runs one login attempt through the use case, posting its start and outcome on the main thread.
 */
package ru.callelia.mobile.presentation.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.data.models.AuthToken

internal suspend fun LoginViewModel.authorize(
    login: String,
    password: String
) {

    withContext(Dispatchers.Main) { markAuthStarted() }
    val result = userAuthUseCase(login, password)
    if (result.result) {
        val token = (result.data as AuthToken?)?.token ?: ""
        withContext(Dispatchers.Main) { postAuthSuccess(result, login, password) }
        // Accounts load only after success is posted, back on the caller's dispatcher.
        getAccounts(this, token)

    } else {
        withContext(Dispatchers.Main) { postAuthFailure(result) }
    }

}
