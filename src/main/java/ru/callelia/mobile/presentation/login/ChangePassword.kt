/*
 * Hands the password to changePasswordUseCase; this request has no other step.
 */
package ru.callelia.mobile.presentation.login

internal suspend fun LoginViewModel.changePasswordRequest(password: String) {
    changePasswordUseCase(password)
}
