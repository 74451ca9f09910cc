/*
 * Runs the login change request on Dispatchers.IO, suspending the caller until it finishes.
 */
package ru.callelia.mobile.presentation.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.changeLoginInBackground(login: String) {
    withContext(Dispatchers.IO) {
        changeLoginRequest(login)
    }
}
