/*
 * Chooses the add-account path from a successful fetch: any returned accounts lead to list-based
 * binding, an empty list to single-account binding.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.DataListResponseResult

suspend fun MainScreenViewModel.bindAccountsType(
    result: DataListResponseResult<*>
) {
    if (result.data.isNotEmpty()) {
        addAccountLiveData.value = Event(
            MainScreenViewModel.AddAccountState.BindAccountListFlow
        )
    } else {
        addAccountLiveData.value = Event(
            MainScreenViewModel.AddAccountState.BindAccountSingleFlow
        )
    }
}
