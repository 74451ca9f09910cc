/*
 * Runs applyRecordTheme on Dispatchers.Default, so the theme list is changed off the main thread,
 * and applyRecordTheme itself switches back to Main for the UI refresh.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.callelia.mobile.domain.entity.RecordThemeItem

/**
 * Устанавливает тему для записи в фоновом потоке.
 */
internal suspend fun EditRecordViewModel.setRecordTheme(
    recordThemeItem: RecordThemeItem
) = withContext(Dispatchers.Default) {
   applyRecordTheme(recordThemeItem)
}
