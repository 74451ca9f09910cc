/*
 * Moves the whole authorization flow onto Dispatchers.Default and suspends the caller until it
 * completes.
 */
package ru.callelia.mobile.presentation.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.authInBackground(login: String, password: String) {
    withContext(Dispatchers.Default) {
        authorize(login, password)
    }
}
