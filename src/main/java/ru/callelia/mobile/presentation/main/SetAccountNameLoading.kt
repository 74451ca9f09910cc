/*
 * Marks the account name as loading by posting a Loading(true) event.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event

suspend fun MainScreenViewModel.setAccountNameLoading() {
    accountNameLiveData.value = Event(
        MainScreenViewModel.AccountNameState.Loading(true)
    )
}
