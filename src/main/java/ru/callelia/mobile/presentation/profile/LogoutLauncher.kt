package ru.callelia.mobile.presentation.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.models.AuthToken

internal class LogoutLauncher(private val viewModel: ProfileViewModel) {
    suspend fun run() {
        withContext(Dispatchers.Default) {
            // Reset stored credentials and cached account data
            viewModel.changeAuthTokenUseCase(AuthToken.EMPTY)
            viewModel.changeLoginUseCase("")
            viewModel.changePasswordUseCase("")
            viewModel.setUserEmailUseCase("")
            viewModel.setUserIdUseCase(0)
            viewModel.getAccountBaseDataItemsUseCase().clear()

            // Clears the view model's own account list and selection as well as the repository's,
            // so no account data is left in memory and the next log-in starts on the main account.
            viewModel.accountsModel.accounts.clear()
            viewModel.accountsModel.currentAccount.account = null
            viewModel.accountsModel.currentAccount.position = 0
            // LiveData value must be set on the main thread. The event fires only after every
            // reset above has run.
            withContext(Dispatchers.Main) {
                viewModel.screensaverStatus.value = Event(true)
            }
        }
    }
}
