/*
 * Starts value removal by posting a progress-on LoadingState through stateLiveData.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

private suspend fun CounterValueViewModel.removeCountersValues() {
    stateLiveData.value = Event(LoadingState.Progress(true))
}
