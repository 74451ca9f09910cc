package ru.callelia.mobile.presentation.login

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

suspend fun LoginViewModel.showEmptyAccounts() {
  stateLiveData.l(Event(LoadingState.Progress(false)))
  // An empty result is Data with a new empty list, not Failure.
  mutableAccountsState.l(Event(LoginViewModel.UiState.Data(ArrayList())))
}
