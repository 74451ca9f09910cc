/*
 * Ends an account deletion on the main screen by hiding progress and republishing the account
 * picker with the current accounts.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.main.MainScreenViewModel.UiState

internal class DeleteAccountFinish(private val viewModel: MainScreenViewModel)  {
    suspend fun invokeSuspend() {
        viewModel.stateLiveData.value = Event(LoadingState.Progress(false))

        val uiStateLiveData = viewModel.uiStateLiveData
        uiStateLiveData.value =
            Event(UiState.AccountSelectBottomViewDispatcher())
        // Set after the dispatcher, so an observer that only receives the latest value gets this
        // list copy.
        uiStateLiveData.value =
            Event(UiState.AccountItems(accounts = viewModel.accountsModel.accounts.toList()))
    }
}
