package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.presentation.main.MainScreenViewModel.ChangeAccountWorkDispatcher

/**
 * Signaling the work of the account dispatcher
 * #CoroutineContext: MainDispatcher
 */
private fun MainScreenViewModel.switchAccountNotify() {
    //#CoroutineContext: MainDispatcher (step 1)
    modifiedAccountsLiveData.value = Event(ChangeAccountWorkDispatcher.AccountsListNotifyDispatcher)

    //#CoroutineContext: MainDispatcher (step 2)
    modifiedAccountsLiveData.postValue(Event(ChangeAccountWorkDispatcher.State()))
}
