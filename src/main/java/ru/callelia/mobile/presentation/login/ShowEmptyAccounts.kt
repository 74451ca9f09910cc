/*
 * Posts Progress(false), then a UiState.Data event with a new empty list rather than a failure.
 */
package ru.callelia.mobile.presentation.login

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

suspend fun LoginViewModel.showEmptyAccounts() {
  stateLiveData.value = Event(LoadingState.Progress(false))
  mutableAccountsState.value = Event(LoginViewModel.UiState.Data(ArrayList()))
}
