/*
 * Publishes a successful registration result carrying the given confirmation message to the UI
 * state.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event

fun RecordFlowViewModel.emitRegisterSuccess(message: String) {
    mutableUiState.value = Event(RecordFlowViewModel.UiState.RegisterResult(true, message))
}
