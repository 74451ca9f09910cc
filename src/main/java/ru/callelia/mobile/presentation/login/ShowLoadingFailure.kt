/*
 * Posts Progress(false), then a UiState.Failure event, so loading ends in a failure state.
 */
package ru.callelia.mobile.presentation.login

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

suspend fun LoginViewModel.showLoadingFailure() {
  stateLiveData.value = Event(LoadingState.Progress(false))
  mutableAccountsState.value = Event(LoginViewModel.UiState.Failure)
}
