/*
 * Fetches record dates for the selected office and theme on a background dispatcher, switching to
 * the main thread first to show progress and again to deliver the result.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadRecordDates(viewModel: EditRecordViewModel) = withContext(Dispatchers.Default) {
    withContext(Dispatchers.Main) { getRecordDatesShowProgress(viewModel) }
    val token = viewModel.authTokenUseCase()
    // Both branch data and the selected theme must be set beforehand, or these lines throw before
    // any request.
    val branchData = viewModel.recordContainer.branchData!!
    val recordTheme = viewModel.selectedTheme!!
    val result = viewModel.recordDateUseCase(
        token,
        branchData.officeId,
        recordTheme.id
    )
    withContext(Dispatchers.Main) { getRecordDatesResult(viewModel, result) }
}
