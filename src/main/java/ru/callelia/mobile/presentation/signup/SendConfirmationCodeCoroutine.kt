/*
 * Runs sendConfirmationCodeRequest on the Default dispatcher, so the confirmation call happens off
 * the caller's thread.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignupViewModel.sendConfirmationCodeCoroutine() =
    withContext(Dispatchers.Default) {
        sendConfirmationCodeRequest()
    }
