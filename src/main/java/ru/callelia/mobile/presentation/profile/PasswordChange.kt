/*
 * Changes the profile password on Dispatchers.Default and switches to Main to start and stop
 * progress. On success it passes the server's message to showPassword; on failure it passes the
 * error code and text to showError.
 */
package ru.callelia.mobile.presentation.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.domain.state.LoadingState

internal suspend fun ProfileViewModel.passwordChange(oldPassword: String, newPassword: String) {
    withContext(Dispatchers.Default) {
        withContext(Dispatchers.Main) { PasswordChangeProgressStarter(this@passwordChange).run() }
        val token = getAuthTokenUseCase()
        val changePasswordLink = changeProfilePasswordUseCase(token, oldPassword, newPassword)

        withContext(Dispatchers.Main) { stateLiveData.postValue(Event(LoadingState.Progress(false))) }

        // Only a successful server result reaches changePasswordUseCase with the new password. A
        // failure leaves it uncalled.
        if (changePasswordLink.result) {
            changePasswordUseCase(newPassword)
            // A null payload yields an empty message.
            val textMessage = changePasswordLink.data as TextMessageDto?
            val str = textMessage?.message ?: ""

            viewModelScope.launch(Dispatchers.Main) {
                showPassword(true, str)
            }
        } else
            showError(changePasswordLink.errorCode.toString(), changePasswordLink.errorText.toString())
    }
}
