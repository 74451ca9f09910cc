/*
 * Hands the token to changeAuthTokenUseCase; this request has no other step.
 */
package ru.callelia.mobile.presentation.login

internal suspend fun LoginViewModel.changeAuthTokenRequest(token: String) {
    changeAuthTokenUseCase(token)
}
