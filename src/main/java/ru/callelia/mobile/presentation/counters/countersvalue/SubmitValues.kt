/*
 * Submits each counter's pending readings off the main thread, then turns the responses into a UI
 * event. Loading is shown before the network calls and hidden after them, both on the main
 * dispatcher. Accepted counters leave counterValues, and every response is kept in
 * submittedValues. Phrases in the messages and error texts then choose between resubmitting
 * without the average check, the average-check failure state, or a base failure.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.CounterData

internal suspend fun submitValues(viewModel: CounterValueViewModel) = withContext(Dispatchers.Default) {
    withContext(Dispatchers.Main) { viewModel.showSubmitLoading() }
    val token = viewModel.getAuthTokenUseCase()
    // Cleared first so the checks below see only this round's responses.
    viewModel.submittedValues.clear()
    val mapResponces = mutableMapOf<CounterData, DataResponseResult<Any?>>()
    viewModel.counterValues.forEach { (counterData, values) ->
        if (values.isNotEmpty()) {
            val response = viewModel.addCounterValuesUseCase(token, viewModel.accountsModel.currentAccountName, counterData.id, counterData.numberOfServiceForBilling, values, 1)
            mapResponces[counterData] = response
        }
    }
    // Applied after the request loop so counterValues is not changed while it is iterated.
    mapResponces.forEach { (counterData, response) ->
        if (response.result) {
            viewModel.counterValues.remove(counterData)
        }
        viewModel.submittedValues.add(response)
    }
    withContext(Dispatchers.Main) { hideLoading(viewModel) }

    // When every response reports that consumption is not exceeded, submit again skipping the average check
    val avgExceeded = viewModel.submittedValues.mapNotNull { it.data as TextMessageDto? }.filter {
        it.message?.contains("Расход не превышен") == true
    }
    // With no responses both sizes are 0, so the skip-average resubmit still starts.
    if (avgExceeded.size == viewModel.submittedValues.size) {
        viewModel.scope.launch {
            viewModel.submitSkipAvgLaunchBlock()
        }
        return@withContext
    }

    // Only the first failure decides the message, and with none nothing more is shown.
    val failedResult = viewModel.submittedValues.firstOrNull { !it.result }
        ?: return@withContext

    if (failedResult.errorText?.contains("Расход значительно превышает") == true) {
        withContext(Dispatchers.Main) { viewModel.showCheckAvgFailed() }
        return@withContext
    }

    if (failedResult.errorText?.contains("Невозможно проверить превышение расхода") == true) {
        withContext(Dispatchers.Main) {
            viewModel.uiState.value = Event(CounterValueViewModel.UiState.CountersBaseFailure(failedResult.errorText!!))
        }
        return@withContext
    }

    withContext(Dispatchers.Main) {
        viewModel.uiState.value = Event(CounterValueViewModel.UiState.CountersBaseFailure(failedResult.errorText!!))
    }
}
