/*
 * Posts the theme list to the UI, then posts the selected flag for the select button only when a
 * theme is chosen.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event

internal fun EditRecordViewModel.updateThemeState() {
    uiState.postValue(Event(EditRecordViewModel.UiState.ThemeItemsState(themeItems)))

    selectedTheme?.let {
        uiState.postValue(Event(EditRecordViewModel.UiState.SelectThemeButtonState(it.selected)))
    }
}
