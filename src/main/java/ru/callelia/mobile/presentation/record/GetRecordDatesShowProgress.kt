/*
 * Switches the indicator on while record dates are loading.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

fun getRecordDatesShowProgress(model: EditRecordViewModel) {
    model.stateLiveData.value = Event(LoadingState.Progress(true))
}
