/*
 * Emits the average-check failure UI state with the result's error text, which must be non-null
 * because of the !!.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.DataResponseResult

internal fun showAvgCheckFailed(viewModel: CounterValueViewModel, result: DataResponseResult<Any?>) {
    viewModel.uiState.value = Event(CounterValueViewModel.UiState.CheckAvgFailedResult(result.errorText!!))
}
