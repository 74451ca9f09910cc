/*
 * Changes the profile email: it shows progress on the main thread, then calls the change use case
 * with the auth token, the stored email and the new email off the main thread. Afterwards it hides
 * progress and either saves and redisplays the new email or reports the error code and text.
 */
package ru.callelia.mobile.presentation.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal class EmailChangeLauncher(
    private val viewModel: ProfileViewModel,
    private val email: String
) {
    suspend fun run() {
        withContext(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                viewModel.stateLiveData.value = Event(LoadingState.Progress(true))
            }
            // Throws if userEmail is null, so it must be set before an email change.
            val userEmail = viewModel.userEmail!!
            val result = viewModel.changeProfileEmailUseCase.invoke(
                viewModel.getAuthTokenUseCase.invoke(),
                userEmail, email
            )
            // Progress is hidden before the result is checked, so it goes off on both success and
            // failure.
            withContext(Dispatchers.Main) {
                viewModel.stateLiveData.value = Event(LoadingState.Progress(false))
            }
            if (result.result) {
                viewModel.userEmail = email
                viewModel.showData(viewModel.profileData, email)
            } else {
                viewModel.showError(result.errorCode.toString(), result.errorText.toString())
            }
        }
    }
}
