/*
 * Publishes a RecordsList UI event holding a new empty list, not any view-model data.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event

internal fun showEmptyRecordsList(viewModel: RecordFlowViewModel) {
    viewModel.mutableUiState.value =
        Event(
            RecordFlowViewModel.UiState.RecordsList(
                arrayListOf()
            )
        )
}
