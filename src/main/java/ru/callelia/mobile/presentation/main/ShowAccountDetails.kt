package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event

/**
 * Publishes the data of the account at the given index
 * #CoroutineContext: MainDispatcher
 */
internal fun MainScreenViewModel.showAccountDetails(accountIndex: Int) {
    // An index outside accounts throws here, so nothing is published.
    val data = accountsModel.accounts[accountIndex]
    accountDetailsLiveData.value = Event(data)
}
