/*
 * Confirms registration with the stored login, password, email and SMS code, then either
 * authorizes or hides the loader and shows the error.
 */
package ru.callelia.mobile.presentation.signup

internal suspend fun SignupViewModel.sendConfirmationCodeRequest() {
    showLoadingProcess(true)
    val response = confirmRegistration(login, password, email, smsCode)
    if (response.result) {
        authorize()
    } else {
        showLoadingProcess(false)
        // A null error text is shown as an empty string.
        showError(response.getErrorCode(), response.errorText ?: "")
    }
}
