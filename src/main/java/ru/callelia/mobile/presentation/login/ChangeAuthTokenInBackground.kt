/*
 * Runs the token change request on Dispatchers.IO, suspending the caller until it finishes.
 */
package ru.callelia.mobile.presentation.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.changeAuthTokenInBackground(token: String) {
    withContext(Dispatchers.IO) {
        changeAuthTokenRequest(token)
    }
}
