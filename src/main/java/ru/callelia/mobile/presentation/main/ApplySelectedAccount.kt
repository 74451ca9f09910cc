/*
 * Sets three events in order: extra data loading off, the account's items, then an account-change
 * state, so observers see loading end before the items arrive.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.AccountData

internal fun MainScreenViewModel.applySelectedAccount(account: AccountData) {
    extraDataLiveData.value =
        Event(MainScreenViewModel.ExtraDataState.Loading(false))
    // toList makes a new list, so later edits to account.items don't reach the emitted event.
    val extraData = account.items.toList()
    extraDataLiveData.value =
        Event(MainScreenViewModel.ExtraDataState.ExtraData(extraData))
    changeAccountLiveData.value =
        Event(MainScreenViewModel.ChangeAccountWorkDispatcher.State())
}
