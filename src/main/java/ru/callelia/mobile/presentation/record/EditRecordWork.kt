/*
 * Performs the record edit and reports it. Progress is shown on the main thread, the token and
 * edit calls run on the caller's dispatcher, and then progress is hidden and RegisterResult is
 * set. Any failure other than cancellation is reported as RegisterResult(false).
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event

suspend fun editRecordWork(model: EditRecordViewModel) {
    try {

        withContext(Dispatchers.Main) {
            editRecordShowProgress(model)
        }

        // A non-String token raises ClassCastException, which ends up as RegisterResult(false).
        val token = model.authTokenUseCase() as String

        val result = model.editRecordUseCase(
            token,
            model.recordDate,
            model.recordContainer.recordHistoryData?.id!!,
            model.recordTime
        )

        withContext(Dispatchers.Main) {
            editRecordHideProgress(model)
            model.uiState.value = Event(EditRecordViewModel.UiState.RegisterResult(result.result))
        }
    } catch (it: Throwable) {
        // Rethrowing lets cancellation propagate instead of being reported as a failed edit.
        if (it is CancellationException) throw it
        it.printStackTrace()
        withContext(Dispatchers.Main) {
            editRecordHideProgress(model)
            model.uiState.value = Event(EditRecordViewModel.UiState.RegisterResult(false))
        }
    }
}
