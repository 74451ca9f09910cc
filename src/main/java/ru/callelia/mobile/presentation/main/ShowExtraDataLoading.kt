/*
 * Signals that the selected account's items are loading; applySelectedAccount ends this state.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event

internal fun MainScreenViewModel.showExtraDataLoading() {
    extraDataLiveData.value =
        Event(MainScreenViewModel.ExtraDataState.Loading(true))
}
