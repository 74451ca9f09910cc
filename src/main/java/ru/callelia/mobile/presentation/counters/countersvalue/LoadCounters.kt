/*
 * Fetches the counter list for viewModel.dateFilter and turns it into screen state. Requests run
 * on Dispatchers.Default, while writes to loading and UI state happen in Main-dispatcher blocks:
 * the indicator is shown first and hidden on every branch. A failed request shows an error and an
 * empty list gives empty Data. A list with any sequence-0 counter is expanded per rate into
 * pendingValues and shown as Data; otherwise OnlyAutoCountersData is posted.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.Counter
import ru.callelia.mobile.domain.entity.CounterDataModel

/**
 * Загружает список счетчиков и передает результат в состояние экрана
 *
 * @param viewModel
 */
suspend fun loadCounters(
    viewModel: CounterValueViewModel
): Unit = withContext(Dispatchers.Default) {
    withContext(Dispatchers.Main) {
        showLoadingStarted(viewModel)
    }
    val token = viewModel.getAuthTokenUseCase()
    val result = viewModel.getCountersListUseCase(token, viewModel.dateFilter)
    when (result.result) {
        true -> {
            val counters = result.data?.first

            // Cleared before the null check, so pendingValues ends up empty on the null path too;
            // valuesByCounter is not cleared.
            viewModel.pendingValues.clear()

            val countersList = counters ?: run {
                withContext(Dispatchers.Main) {
                    hideLoading(viewModel)
                }
                // Exits the whole function: a null list only hides the indicator and leaves
                // uiState unchanged.
                return@withContext
            }
            if (countersList.isEmpty()) {
                withContext(Dispatchers.Main) {
                    hideLoading(viewModel)
                    viewModel.uiState.value =
                        Event(CounterValueViewModel.UiState.Data(ArrayList()))
                }
            } else {
                // Счетчики с sequence == 0 передаются вручную, остальные автоматические
                var needModifyList = false
                // Stops at the first sequence-0 counter, since one is enough to switch to the
                // per-rate list.
                for (c in countersList) {
                    if (c.sequence == 0) {
                        needModifyList = true
                        break
                    }
                }

                if (needModifyList) {
                    for (counterData in countersList) {
                        if (counterData.sequence == 0) {
                            val values = mutableListOf<Counter.AddCounterValueData>()
                            // Each sequence-0 counter gets a fresh empty value list, replacing any
                            // list stored under that key.
                            viewModel.valuesByCounter[counterData] = values
                            val counterRates = counterData.rates
                            for (counterRate in counterRates) {
                                val typicalCounterRate = counterRate
                                // A missing rate value becomes an empty string.
                                val value = typicalCounterRate.value ?: ""

                                val rateCounter = CounterDataModel.CounterRate(
                                    rateNumber = typicalCounterRate.rateNumber,
                                    valueDate = typicalCounterRate.valueDate,
                                    value = value,
                                    canRemove = typicalCounterRate.canRemove,
                                    rateName = typicalCounterRate.rateName
                                )

                                // One entry per rate: a sequence-0 counter with rates T1 and T2
                                // adds two entries, each copying the counter's fields; other
                                // counters add none.
                                viewModel.pendingValues.add(
                                    CounterDataModel(
                                        sequence = counterData.sequence,
                                        id = counterData.id,
                                        factoryNumber = counterData.factoryNumber,
                                        bitness = counterData.bitness,
                                        rateOfTransformation = counterData.rateOfTransformation,
                                        serviceName = counterData.serviceName,
                                        numberOfServiceForBilling = counterData.numberOfServiceForBilling,
                                        errorCode = counterData.errorCode,
                                        errorMessage = counterData.errorMessage,
                                        rate = rateCounter
                                    ).also {
                                        // Note is the trimmed service name, with the rate name
                                        // appended when numberOfServiceForBilling is exactly
                                        // "0100", e.g. " Water " and "T1" give "Water T1".
                                        it.note =
                                            if (counterData.numberOfServiceForBilling == "0100") "${counterData.serviceName.trim()} ${typicalCounterRate.rateName}" else counterData.serviceName.trim()
                                    }
                                )
                            }
                        }
                    }

                    if (viewModel.pendingValues.size > 1) {
                        // sortBy is stable and puts null rate names first, so entries with equal
                        // names keep their insertion order.
                        viewModel.pendingValues.sortBy { (it as CounterDataModel).rate?.rateName }
                    }

                    withContext(Dispatchers.Main) {
                        hideLoading(viewModel)
                        viewModel.uiState.value =
                            Event(CounterValueViewModel.UiState.Data(viewModel.pendingValues))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        hideLoading(viewModel)
                        // No sequence-0 counter exists, so no per-rate list is built.
                        viewModel.uiState.value =
                            Event(CounterValueViewModel.UiState.OnlyAutoCountersData)
                    }
                }
            }
        }
        else -> {
            withContext(Dispatchers.Main) {
                hideLoading(viewModel)
                // A null error text becomes an empty message.
                viewModel.showError("Ошибка!", result.errorText.orEmpty())
            }
        }
    }
}
