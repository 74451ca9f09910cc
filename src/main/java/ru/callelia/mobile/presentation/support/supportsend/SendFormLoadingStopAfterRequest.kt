/*
 * Turns progress off after an authenticated send, with the same effect as sendFormLoadingStop;
 * main thread only.
 */
package ru.callelia.mobile.presentation.support.supportsend

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal fun SupportSendViewModel.sendFormLoadingStopAfterRequest() {
    stateLiveData.value = Event(LoadingState.Progress(false))
}
