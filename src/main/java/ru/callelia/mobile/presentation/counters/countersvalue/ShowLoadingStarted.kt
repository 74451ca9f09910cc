/*
 * Turns the loading indicator on by posting an Event of Progress(true); loadCounters calls it on
 * Main before requesting counters.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

/**
 * Показывает индикатор загрузки
 *
 * @param viewModel
 */
suspend fun showLoadingStarted(viewModel: CounterValueViewModel) {
    val loadingState = Event(LoadingState.Progress(true))
    viewModel.stateLiveData.value = loadingState
}
