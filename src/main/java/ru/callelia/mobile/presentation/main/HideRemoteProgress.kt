/*
 * Turns off the progress state set by showRemoteProgress; callers run it on the main thread.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal fun MainScreenViewModel.hideRemoteProgress() {
    stateLiveData.value = Event(LoadingState.Progress(false))
}
