package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.presentation.main.MainScreenViewModel.ChangeAccountWorkDispatcher

/**
 * Signaling the work of the account dispatcher
 * #CoroutineContext: MainDispatcher
 */
internal fun MainScreenViewModel.switchAccountNotify() {
    //#CoroutineContext: MainDispatcher (step 1)
    changeAccountLiveData.value = Event(ChangeAccountWorkDispatcher.AccountsListNotifyDispatcher)

    //#CoroutineContext: MainDispatcher (step 2)
    changeAccountLiveData.postValue(Event(ChangeAccountWorkDispatcher.State()))
}
