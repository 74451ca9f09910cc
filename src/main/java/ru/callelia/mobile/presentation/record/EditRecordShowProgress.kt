/*
 * Turns the loading indicator on by emitting a one-shot progress-on event.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

fun editRecordShowProgress(model: EditRecordViewModel) {
    model.stateLiveData.value = Event(LoadingState.Progress(true))
}
