/*
 * Registers the user in two steps: it fetches a salt for the login, reduces it with
 * digestDigitSubstring, and sends the resulting digits as the registration code. Because it runs
 * off the main thread, every passwordState write switches to Main, while the loader is toggled
 * from the current context. Every exit path hides the loader.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.callelia.mobile.core.ui.Event

import ru.callelia.mobile.domain.ext.digestDigitSubstring

internal suspend fun SignupViewModel.setNewPasswordRequest() {
    showLoadingProcess(true)
    val saltCodeResult = getSignupSaltCode(login)
    // Missing salt data ends the flow with the loader hidden and a Failure; an empty digit
    // substring, with just the loader hidden.
    val saltData = saltCodeResult.data ?: run {
        showLoadingProcess(false)
        withContext(Dispatchers.Main) {
            passwordState.value = Event(
                SignupViewModel.SignupPasswordState.Failure(saltCodeResult.errorText ?: "Пожалуйста, попробуйте позднее.")
            )
        }
        return
    }
    // These digits serve as the code, so registerUser is never called with an empty one.
    val digitSalt = digestDigitSubstring(saltData)
    if (digitSalt.isEmpty()) {
        showLoadingProcess(false)

    } else {
        val response = registerUser(
            login = login,
            password = password,
            email = email,
            code = digitSalt
        )
        // The loader is hidden before the outcome is published, whether the call succeeded or
        // failed.
        showLoadingProcess(false)
        if (response.result) {
            withContext(Dispatchers.Main) {
                setNewPasswordSuccess(response)
            }
        } else {
            withContext(Dispatchers.Main) {
                setNewPasswordFailure(response)
            }
        }
    }

}
