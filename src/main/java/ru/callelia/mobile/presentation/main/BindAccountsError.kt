/*
 * Handles a failed account-list fetch by pointing the add-account flow at single-account binding,
 * whatever the error.
 */
package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.DataListResponseResult

suspend fun MainScreenViewModel.bindAccountsError(
    result: DataListResponseResult<*>
) {
    // A failure is treated like an empty list here.
    addAccountLiveData.value = Event(
        MainScreenViewModel.AddAccountState.BindAccountSingleFlow
    )

    if (result.errorCode == 2918) {
        withContext(Dispatchers.Main) {
        }
    }
}
