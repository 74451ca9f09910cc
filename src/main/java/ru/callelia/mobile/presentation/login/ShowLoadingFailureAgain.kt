/*
 * Posts Progress(false), then UiState.Failure; the two events go to separate state holders.
 */
package ru.callelia.mobile.presentation.login

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

suspend fun LoginViewModel.showLoadingFailureAgain() {
  stateLiveData.value = Event(LoadingState.Progress(false))
  mutableAccountsState.value = Event(LoginViewModel.UiState.Failure)
}
