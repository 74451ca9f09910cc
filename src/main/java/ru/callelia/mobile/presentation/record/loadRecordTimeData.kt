/*
 * Shows progress on the main thread, then requests time slots for the branch office, selected
 * theme and date. It then publishes the result on the main thread.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadRecordTimeData(viewModel: RecordFlowViewModel) {

    withContext(Dispatchers.Main) {
        showRecordTimeProgress(viewModel)
    }

    val authToken = viewModel.authTokenUseCase()

    val branch = viewModel.branchData

    // A theme must be selected before this runs; a null value throws here.
    val theme = viewModel.selectedTheme!!

    val workDate = viewModel.selectedDate

    val result = viewModel.recordTimeUseCase(authToken, branch.officeId, theme.id, workDate)

    withContext(Dispatchers.Main) {
        showRecordTimeResult(viewModel, result)
    }
}
