/*
 * Publishes the current account's address as an Account state on the Main dispatcher, or an empty
 * string when no account is set.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event

internal suspend fun CounterValueViewModel.initData() = withContext(Dispatchers.Main) {
    uiState.value = Event(
        CounterValueViewModel.UiState.Account(
            accountsModel.currentAccount.account?.address ?: ""
        )
    )
}
