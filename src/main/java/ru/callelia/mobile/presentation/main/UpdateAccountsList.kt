/*
 * Publishes a copy of the account list, so observers get a snapshot and not later edits.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event

internal fun MainScreenViewModel.updateAccountsList() {
    uiStateLiveData.value = Event(
        MainScreenViewModel.UiState.ModifiedAccountsList(accountsModel.accounts.toList())
    )
}
