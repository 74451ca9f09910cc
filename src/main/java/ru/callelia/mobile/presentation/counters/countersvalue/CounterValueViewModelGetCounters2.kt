package ru.callelia.mobile.presentation.counters.countersvalue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.CounterData
import ru.callelia.mobile.domain.entity.CounterDataModel

/**
 * Runs on the default dispatcher, and every UI call switches to Main, so list building stays off
 * the UI thread.
 */
private suspend fun CounterValueViewModel.getCounters() = withContext(Dispatchers.Default) {
    withContext(Dispatchers.Main) { showLoading() }

    val token = authTokenUseCase()

    countersListUseCase(token, dateFilter).apply {
        if (result) {
            // Lists are cleared only on success, so a failed load keeps the earlier values.
            pendingValues.clear()

            counterValues.clear()
            counterValuesCopy.clear()

            (data as Pair<List<CounterData>?, *>?)?.first!!.let {
                if (it.isNotEmpty()) {
                    for (counterData in it) {
                        for (counterRate in counterData.rates) {
                            // One model is added per rate, so a counter with three rates adds
                            // three entries.
                            pendingValues += CounterDataModel(
                                sequence = counterData.sequence,
                                counterId = counterData.counterId,
                                factoryNumber = counterData.factoryNumber,
                                bitness = counterData.bitness,
                                rateOfTransformation = counterData.bitness,
                                rate = counterRate.run {
                                    CounterDataModel.CounterRate(
                                        rateNumber,
                                        canRemove,
                                        value ?: "",
                                        valueDate,
                                        rateName
                                    )
                                },
                                serviceName = counterData.serviceName,
                                numberOfServiceForBilling = counterData.numberOfServiceForBilling,
                                errorCode = counterData.errorCode,
                                errorMessage = counterData.errorMessage
                            ).apply {
                                // Only service "0100" adds the rate name to the note. Other
                                // services use the trimmed service name.
                                note = if (counterData.numberOfServiceForBilling == "0100") {
                                    "${counterData.serviceName.trim()} ${counterRate.rateName}"
                                } else {
                                    counterData.serviceName.trim()
                                }
                            }
                        }
                    }

                    // A null rate name sorts before any named rate.
                    if (pendingValues.size > 1) pendingValues.sortBy { (it as CounterDataModel).rate?.rateName }

                    withContext(Dispatchers.Main) { publishCounters() }
                } else {
                    // An empty list shows the empty state and publishes nothing.
                    withContext(Dispatchers.Main) { showEmptyState() }
                }
            }
        } else {
            withContext(Dispatchers.Main) { showLoadError() }
        }
    }
}
