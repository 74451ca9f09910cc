/*
 * Finishes loading dates by switching the indicator off before sending the date list to the
 * screen.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.RecordDateItem
import ru.callelia.mobile.domain.state.LoadingState

fun getRecordDatesResult(model: EditRecordViewModel, listResult: DataListResponseResult<RecordDateItem>) {
    model.stateLiveData.value = Event(LoadingState.Progress(false))
    model.uiState.value = Event(EditRecordViewModel.UiState.RecordDates(listResult.data))
}
