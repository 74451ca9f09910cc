/*
 * Turns the loading indicator off by writing an Event of Progress(false) to stateLiveData, leaving
 * uiState untouched.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

/**
 * Скрывает индикатор загрузки
 *
 * @param viewModel
 */
suspend fun hideLoadingOnly(viewModel: CounterValueViewModel) {
    viewModel.stateLiveData.value = Event(LoadingState.Progress(false))
}
