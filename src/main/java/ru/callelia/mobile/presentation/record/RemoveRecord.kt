/*
 * Deletes the record being edited. Progress is switched on, the delete call runs on the default
 * dispatcher, then progress is switched off and the call's success flag is posted as a UI event.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal suspend fun EditRecordViewModel.removeRecord() {
    withContext(Dispatchers.Default) {
        withContext(Dispatchers.Main) {
            stateLiveData.postValue(Event(LoadingState.Progress(true)))
        }

        val token = authTokenUseCase() as String
        // Throws if no record history is attached to the container.
        val recordId = recordContainer.recordHistoryData?.id!!

        val deleteRecordState = deleteRecordUseCase(
            token,
            recordId
        )

        withContext(Dispatchers.Main) {
            stateLiveData.postValue(Event(LoadingState.Progress(false)))
            uiState.postValue(Event(EditRecordViewModel.UiState.DeleteRecordStatus(deleteRecordState.success)))
        }
    }
}
