/*
 * Hands the login to changeLoginUseCase; this request has no other step.
 */
package ru.callelia.mobile.presentation.login

internal suspend fun LoginViewModel.changeLoginRequest(login: String) {
    changeLoginUseCase(login)
}
