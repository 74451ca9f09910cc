package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.RecordThemeItem

// Flips the selection of the given theme, clears all other selections and publishes the new state.
internal suspend fun RecordFlowViewModel.toggleTheme(themeItem: RecordThemeItem) {
    // themeItem must be in records. Otherwise indexOf returns -1 and removeAt(-1) throws.
    val index = records.indexOf(themeItem)
    val newItem = themeItem.copy(selected = themeItem.selected.not())
    // Replacing at the same index keeps the list order unchanged.
    records.removeAt(index)
    records.add(index, newItem)
    // At most one item stays selected. If the toggle deselected newItem, none are selected.
    records.forEach { item ->
        if (item.id != newItem.id) {
            item.selected = false
        }
    }
    selectedTheme = newItem

    // Only publishing moves to Main. The list changes above run on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        updateThemeState()
    }
}
