/*
 * Emits a Success UI event carrying a fixed confirmation message for the submitted readings.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.ui.Event

internal fun showSkipAvgSuccess(viewModel: CounterValueViewModel) {
    viewModel.uiState.value = Event(CounterValueViewModel.UiState.Success("Показания успешно переданы"))
}
