/*
 * Loads the counter list for the current token and dateFilter off the main thread, flattens each
 * counter into one CounterDataModel per rate, sorts the entries by rate name and publishes them as
 * a Data state. The shared lists are rebuilt from scratch, and every UI update switches back to
 * the Main dispatcher.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.CounterData
import ru.callelia.mobile.domain.entity.CounterDataModel

private suspend fun CounterValueViewModel.getCounters() = withContext(Dispatchers.Default) {
    // The loading indicator is shown on Main before the token and list requests run on the Default
    // dispatcher.
    withContext(Dispatchers.Main) { showLoadingStarted(this@getCounters) }

    val token = getAuthTokenUseCase()

    getCountersListUseCase(token, dateFilter).apply {
        if (result) {
            // The three lists are emptied only on a successful response, so a failed request
            // leaves the earlier values in place.
            pendingValues.clear()

            counterValues.clear()
            counterValuesCopy.clear()

            (data as Pair<List<CounterData>?, *>?)?.first!!.let {
                if (it.isNotEmpty()) {
                    for (counterData in it) {
                        for (counterRate in counterData.rates) {
                            // One entry is added per rate, so a counter with two rates yields two
                            // entries with the same id but different rates; a missing rate value
                            // becomes an empty string.
                            pendingValues += CounterDataModel(
                                sequence = counterData.sequence,
                                id = counterData.id,
                                factoryNumber = counterData.factoryNumber,
                                bitness = counterData.bitness,
                                rateOfTransformation = counterData.rateOfTransformation,
                                rate = counterRate.run {
                                    CounterDataModel.CounterRate(
                                        rateNumber = rateNumber,
                                        canRemove = canRemove,
                                        value = value ?: "",
                                        valueDate = valueDate,
                                        rateName = rateName
                                    )
                                },
                                serviceName = counterData.serviceName,
                                numberOfServiceForBilling = counterData.numberOfServiceForBilling,
                                errorCode = counterData.errorCode,
                                errorMessage = counterData.errorMessage
                            ).apply {
                                // For billing service number "0100" the note is the trimmed
                                // service name plus the rate name, such as "Water Day"; otherwise
                                // it is just the trimmed name.
                                note = if (counterData.numberOfServiceForBilling == "0100") {
                                    "${counterData.serviceName.trim()} ${counterRate.rateName}"
                                } else {
                                    counterData.serviceName.trim()
                                }
                            }
                        }
                    }

                    // Entries with a null rate sort before all named ones.
                    if (pendingValues.size > 1) pendingValues.sortBy { (it as CounterDataModel).rate?.rateName }

                    withContext(Dispatchers.Main) { hideLoading(this@getCounters); uiState.value = Event(CounterValueViewModel.UiState.Data(pendingValues)) }
                } else {
                    // An empty list still hides loading and publishes an empty Data state.
                    withContext(Dispatchers.Main) { hideLoading(this@getCounters); uiState.value = Event(CounterValueViewModel.UiState.Data(ArrayList())) }
                }
            }
        } else {
            withContext(Dispatchers.Main) { showError("Ошибка!", errorText.orEmpty()) }
        }
    }
}
