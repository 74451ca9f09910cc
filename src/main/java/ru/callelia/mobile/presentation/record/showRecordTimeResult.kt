/*
 * Turns progress off, then emits a RecordTime UI event carrying the response data.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.domain.entity.RecordTimeItem
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.state.LoadingState

internal fun showRecordTimeResult(viewModel: RecordFlowViewModel, result: DataListResponseResult<RecordTimeItem>) {
    viewModel.stateLiveData.value =
        Event(LoadingState.Progress(false))
    // result.data is passed whether or not the request succeeded; success is not checked here.
    viewModel.mutableUiState.value =
        Event(RecordFlowViewModel.UiState.RecordTime(result.data))
}
