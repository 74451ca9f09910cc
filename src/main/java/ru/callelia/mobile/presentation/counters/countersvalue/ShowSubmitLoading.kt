/*
 * Starts the submit spinner by posting a Progress(true) event to stateLiveData.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

fun CounterValueViewModel.showSubmitLoading() {
    stateLiveData.value = Event(LoadingState.Progress(true))
}
