/*
 * Posts Progress(false) to stateLiveData first, then wraps the given accounts in a UiState.Data
 * event for mutableAccountsState.
 */
package ru.callelia.mobile.presentation.login

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.state.LoadingState

suspend fun LoginViewModel.showAccounts(accounts: List<AccountData>) {
  stateLiveData.value = Event(LoadingState.Progress(false))
  mutableAccountsState.value = Event(LoginViewModel.UiState.Data(accounts))
}
