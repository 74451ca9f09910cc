/*
 * Ends the removal spinner by posting a Progress(false) event to stateLiveData.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

fun CounterValueViewModel.hideRemoveLoading() {
    stateLiveData.value = Event(LoadingState.Progress(false))
}
