/*
 * Publishes a copy of the view model's current accounts as the account-items UI state.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event

suspend fun MainScreenViewModel.obtainAccountsList() {
    uiStateLiveData.value = Event(
        MainScreenViewModel.UiState.AccountItems(
            accountsModel.accounts.toList()
        )
    )
}
