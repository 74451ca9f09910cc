/*
 * Sets stateLiveData to a progress-on event, from the main thread as bindAccounts does.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

/**
 * Show loading start.
 */
suspend fun MainScreenViewModel.bindAccountsLoadingStart() {
    stateLiveData.value = Event(LoadingState.Progress(true))
}
