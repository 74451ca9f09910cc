/*
 * Runs toggleTheme on the default dispatcher to update the theme list there; toggleTheme itself
 * switches back to the main dispatcher only to publish the theme state.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.RecordThemeItem

internal suspend fun RecordFlowViewModel.setRecordThemeOnDefault(themeItem: RecordThemeItem) {
    withContext(Dispatchers.Default) {
        toggleTheme(themeItem)
    }
}
