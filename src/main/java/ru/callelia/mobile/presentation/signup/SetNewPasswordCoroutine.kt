/*
 * Runs the password-setting registration flow on the Default dispatcher instead of the caller's
 * thread.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignupViewModel.setNewPasswordCoroutine() =
    withContext(Dispatchers.Default) {
        setNewPasswordRequest()
    }
