/*
 * Wraps the view model's records in a Themes UI event; the shown caller runs it on Main.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event

internal fun showRecordThemes(viewModel: RecordFlowViewModel) {
    viewModel.mutableUiState.value =
        Event(
            RecordFlowViewModel.UiState.Themes(viewModel.records)
        )
}
