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
            // Progress is shown on the main thread before the request starts.
            withContext(Dispatchers.Main) {
                viewModel.stateLiveData.value = Event(LoadingState.Progress(true))
            }
            // Throws if userPhone is null, so it must be set before an email change.
            val userPhone = viewModel.userPhone!!
            val result = viewModel.changeProfileEmailUseCase.invoke(
                viewModel.getAuthTokenUseCase.invoke(),
                userPhone, email
            )
            // Progress is hidden before the result is checked, so both success and error paths
            // hide it.
            withContext(Dispatchers.Main) {
                viewModel.stateLiveData.value = Event(LoadingState.Progress(false))
            }
            if (result.result) {
                viewModel.userPhone = email
                viewModel.showData(viewModel.profileData, email)
            } else {
                viewModel.showError(result.errorCode.toString(), result.errorText.toString())
            }
        }
    }
}
