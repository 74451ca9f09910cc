/*
 * Confirms the change for the stored userLogin, sending its normalized form, then switches to that
 * login and shows the server message on success.
 */
package ru.callelia.mobile.presentation.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.ext.normalizePhone
import ru.callelia.mobile.domain.state.LoadingState

// Confirms the pending login change with the given code and, on success, switches to the new login.
internal suspend fun ProfileViewModel.confirmPhone(phone: String) {
    // When userLogin is null nothing runs, not even the progress indicator.
    userLogin?.let {
        withContext(Dispatchers.Main) {
            stateLiveData.value = Event(LoadingState.Progress(true))
        }
        val authToken = getAuthTokenUseCase()
        val data = confirmChangePhoneUseCase(
            authToken, userLogin!!.normalizePhone(),
            phone
        )
        // Progress is cleared before checking the result so the spinner stops on failure too.
        withContext(Dispatchers.Main) {
            stateLiveData.value = Event(LoadingState.Progress(false))
        }
        // On failure the login is left unchanged and the error text is shown.
        if (data.result.not()) {
            showError("", data.errorText.toString())
            return
        }

        changeLoginUseCase(userLogin!!)
        showData(loadingState, userLogin!!)

        withContext(Dispatchers.Main) {
            showError("", data.data?.message)
        }
    }
}
