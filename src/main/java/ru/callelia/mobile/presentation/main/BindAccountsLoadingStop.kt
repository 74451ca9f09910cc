/*
 * Sets stateLiveData to a progress-off event, from the main thread as bindAccounts does.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

/**
 * Show loading stop.
 */
suspend fun MainScreenViewModel.bindAccountsLoadingStop() {
    stateLiveData.value = Event(LoadingState.Progress(false))
}
