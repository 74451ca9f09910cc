/*
 * Turns on the progress state that hideRemoteProgress later clears; callers run it on the main
 * thread.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal fun MainScreenViewModel.showRemoteProgress() {
    stateLiveData.value = Event(LoadingState.Progress(true))
}
