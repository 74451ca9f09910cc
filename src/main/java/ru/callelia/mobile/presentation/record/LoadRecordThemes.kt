/*
 * Fetches record themes matching a query and replaces the view model's theme list with them. It
 * then restores the selected theme, date and time from the record history and publishes the
 * initial data followed by the theme list on the main thread. Any failure other than cancellation
 * is only printed.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event

internal suspend fun loadRecordThemes(viewModel: EditRecordViewModel, query: String) = withContext(Dispatchers.Default) {
    try {
        val token = viewModel.authTokenUseCase()
        val result = viewModel.recordThemesUseCase(token, query)
        // An unsuccessful result leaves the current list and UI state untouched.
        if (!result.success) {
            return@withContext
        }
        viewModel.themeItems.clear()
        viewModel.themeItems.addAll(result.data)
        val recordHistory = viewModel.recordContainer.recordHistoryData
        viewModel.selectedTheme = viewModel.themeItems.find { it.id == recordHistory!!.serviceId }
        // The stored date holds the date and the time separated by a space
        viewModel.recordDate = recordHistory?.date?.split(" ")?.get(0) ?: ""
        viewModel.recordTime = recordHistory?.date?.split(" ")?.get(1) ?: ""
        withContext(Dispatchers.Main) {
            viewModel.uiState.value = Event(
                EditRecordViewModel.UiState.InitData(
                recordHistory!!,
                viewModel.recordContainer.branchData!!,
                viewModel.selectedTheme
            ))
            viewModel.uiState.value = Event(EditRecordViewModel.UiState.Themes(viewModel.themeItems))
        }
    } catch (t: Throwable) {
        // Cancellation is rethrown so the coroutine can stop rather than be swallowed with other
        // errors.
        if (t is CancellationException) throw t
        t.printStackTrace()
    }
}
