package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

/**
 * Скрывает индикатор загрузки и показывает измененные счетчики
 *
 * @param viewModel
 */
suspend fun showModifiedCounters(viewModel: CounterValueViewModel) {
    // The progress indicator is hidden before the modified list is published, and both are set on
    // the same thread.
    viewModel.stateLiveData.value = Event(LoadingState.Progress(false))
    viewModel.uiState.value = Event(CounterValueViewModel.UiState.ModifiedData(viewModel.pendingValues))
}
