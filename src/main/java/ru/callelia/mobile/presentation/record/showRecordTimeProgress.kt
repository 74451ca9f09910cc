/*
 * Sets stateLiveData to a progress-on event before the time request starts.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal fun showRecordTimeProgress(viewModel: RecordFlowViewModel) {
    viewModel.stateLiveData.value =
        Event(LoadingState.Progress(true))
}
