/*
 * Turns the progress indicator on through stateLiveData; it sets the value directly, so it must
 * run on the main thread.
 */
package ru.callelia.mobile.presentation.support.supportsend

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal fun SupportSendViewModel.sendLoadingStart() {
    stateLiveData.value = Event(LoadingState.Progress(true))
}
