/*
 * Fetches an auth token and requests themes for the branch. On success it refills the view model's
 * records and shows them on the main thread. It then launches fetchRecords in the view model
 * scope.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun loadRecordThemesData(viewModel: RecordFlowViewModel, branchId: String) {
    viewModel.loading = true

    val authToken = viewModel.authTokenUseCase()
    val result = viewModel.recordThemesUseCase(authToken, branchId)

    if (result.success) {

        // Only a successful result replaces records. On failure the previous list stays and no
        // Themes state is emitted.
        viewModel.records.clear()
        viewModel.records.addAll(result.data)

        withContext(Dispatchers.Main) {
            showRecordThemes(viewModel)
        }
        viewModel.loading = false
    } else {
        viewModel.loading = false
    }

    // Records list is loaded only once themes loading has finished
    if (!viewModel.loading) {
        // Both branches above reset loading first, so this launch follows success and failure
        // alike.
        viewModel.scope.launch {
            viewModel.fetchRecords(branchId)
        }
    }
}
