package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.presentation.main.MainScreenViewModel.UiState

/**
 * Marks the currently selected account in the list and shows the account switching dialog
 * #CoroutineContext: MainDispatcher (step 2)
 */
internal suspend fun MainScreenViewModel.showChangeAccountListDialog() {
    accountsModel.apply {
        accounts.forEach { data ->
            val accountNumber = data.accountNumber
            val selectedAccountNumber = currentAccount.account?.accountNumber

            // Only the account whose number equals the selected one is flagged; every other one is
            // cleared.
            data.selected = accountNumber == selectedAccountNumber
        }
    }

    //#CoroutineContext: MainDispatcher (step 2)
    withContext(Dispatchers.Main) {
        // The flags are set before this state is published, so the dialog sees the current marks.
        uiStateLiveData.value = Event(UiState.ChangeAccount)
    }
}
