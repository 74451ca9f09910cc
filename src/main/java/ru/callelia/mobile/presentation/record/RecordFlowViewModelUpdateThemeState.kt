/*
 * Pushes the current theme list to the UI state, then the select-button state for the selected
 * theme.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.presentation.record.RecordFlowViewModel.UiState

internal fun RecordFlowViewModel.updateThemeState() {
    mutableUiState.setValue(
        Event(
            UiState.ThemeItemsState(records)
        )
    )
    // Skipped when no theme is selected; the list event is still sent.
    selectedTheme?.let { theme ->
        mutableUiState.setValue(
            Event(
                UiState.SelectThemeButtonState(theme.selected)
            )
        )
    }
}
