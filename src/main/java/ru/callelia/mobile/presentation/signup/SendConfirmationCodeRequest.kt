package ru.callelia.mobile.presentation.signup

/**
 * On success authorize takes over; the loader is hidden here only on failure.
 */
internal suspend fun SignupViewModel.sendConfirmationCodeRequest() {
    showLoadingProcess(true)
    val response = confirmRegistration.repository.confirm(login, password, phone, email)
    if (response.result) {
        authorize()
    } else {
        showLoadingProcess(false)
        showError(response.errorCode, response.errorText)
    }
}
