/*
 * Publishes a RecordsList UI event built from the view model's themeItems list.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event

internal fun showRecordsList(viewModel: RecordFlowViewModel) {
    viewModel.mutableUiState.value =
        Event(
            RecordFlowViewModel.UiState.RecordsList(viewModel.themeItems)
        )
}
