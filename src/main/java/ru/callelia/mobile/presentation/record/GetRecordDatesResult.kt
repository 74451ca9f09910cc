package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.state.LoadingState

fun getRecordDatesResult(model: EditRecordViewModel, listResult: DataListResponseResult<String>) {
    // The spinner is cleared before the dates are posted.
    model.loadingState.value = Event(LoadingState.Progress(false))
    model.uiState.value = Event(EditRecordViewModel.UiState.RecordDates(listResult.data))
}
