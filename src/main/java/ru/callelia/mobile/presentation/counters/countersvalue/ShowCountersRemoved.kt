/*
 * Emits a Success UI event carrying the message shown after readings are removed.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.ui.Event

fun CounterValueViewModel.showCountersRemoved(message: String) {
    uiState.value = Event(CounterValueViewModel.UiState.Success(message))
}
