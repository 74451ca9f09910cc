/*
 * Publishes a failed registration result with an empty message to the UI state.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event

fun RecordFlowViewModel.emitRegisterFailure() {
    mutableUiState.value = Event(RecordFlowViewModel.UiState.RegisterResult(false, ""))
}
