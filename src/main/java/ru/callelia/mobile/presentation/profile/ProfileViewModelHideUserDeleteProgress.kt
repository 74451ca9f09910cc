/*
 * Hides the progress indicator by setting a false Progress event; call on the main thread.
 */
package ru.callelia.mobile.presentation.profile

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal fun ProfileViewModel.hideUserDeleteProgress() {
    stateLiveData.value = Event(LoadingState.Progress(false))
}
