/*
 * Toggles one theme's selection in the view model's themeItems and clears the flag on every other
 * theme. It then stores the result as selectedTheme and refreshes the theme state on the main
 * thread.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.callelia.mobile.domain.entity.RecordThemeItem

/**
 * Переключает выбор темы для записи и снимает выбор с остальных тем.
 */
internal suspend fun EditRecordViewModel.applyRecordTheme(
    recordThemeItem: RecordThemeItem
) {
    try {
        val index = themeItems.indexOf(recordThemeItem)
        val updated = recordThemeItem.copy(selected = recordThemeItem.selected.not())
        themeItems.removeAt(index)
        themeItems.add(index, updated)
        for (theme in themeItems) {
            // Themes are compared by id, so the replaced item keeps its toggled flag.
            if (theme.id != updated.id) {
                theme.selected = false
            }
        }
        selectedTheme = updated
        withContext(Dispatchers.Main) {
            updateThemeState()
        }
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so the coroutine still cancels, while any other error is only
        // printed.
        if (throwable is CancellationException) throw throwable
        throwable.printStackTrace()
    }
}
