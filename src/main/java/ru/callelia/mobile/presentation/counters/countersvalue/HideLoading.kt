/*
 * Turns the loading indicator off by posting a fresh Event holding Progress(false); loadCounters
 * calls it from Main-dispatcher blocks.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

/**
 * Скрывает индикатор загрузки
 *
 * @param viewModel
 */
suspend fun hideLoading(viewModel: CounterValueViewModel) {
    val loadingState = Event(LoadingState.Progress(false))
    viewModel.stateLiveData.value = loadingState
}
