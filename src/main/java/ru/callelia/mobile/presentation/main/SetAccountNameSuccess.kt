/*
 * Ends the account-name loading state, then posts the name as success; observers see the two
 * events in that order.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event

suspend fun MainScreenViewModel.setAccountNameSuccess(
    accountName: String
) {
    accountNameLiveData.value = Event(
        MainScreenViewModel.AccountNameState.Loading(false)
    )
    accountNameLiveData.value = Event(
        MainScreenViewModel.AccountNameState.Success(
            accountName
        )
    )
}
