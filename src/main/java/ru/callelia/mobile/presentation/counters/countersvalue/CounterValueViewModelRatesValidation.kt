/*
 * Posts the given rates as a ModifiedData state and then a ValidationState, in that order, on the
 * Main dispatcher.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.CounterDataModel

internal suspend fun CounterValueViewModel.ratesValidation(rates: List<CounterDataModel>) = withContext(Dispatchers.Default) {
    var validationSuccess = true
    withContext(Dispatchers.Main) {
        // toMutableList posts a new list, so later edits to it leave the caller's list unchanged.
        uiState.value = Event(CounterValueViewModel.UiState.ModifiedData(rates.toMutableList()))
        uiState.value = Event(CounterValueViewModel.UiState.ValidationState(validationSuccess = validationSuccess))
    }
}
