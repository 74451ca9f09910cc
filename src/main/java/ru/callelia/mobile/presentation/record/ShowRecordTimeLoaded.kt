/*
 * Turns the progress indicator off, then publishes the loaded time items as a RecordTime UI state,
 * each value wrapped in an Event.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.RecordTimeItem
import ru.callelia.mobile.domain.state.LoadingState

internal fun showRecordTimeLoaded(viewModel: EditRecordViewModel, result: DataListResponseResult<RecordTimeItem>) = run {
    viewModel.stateLiveData.value = Event(LoadingState.Progress(false))
    viewModel.uiState.value = Event(EditRecordViewModel.UiState.RecordTime(result.data))
}
