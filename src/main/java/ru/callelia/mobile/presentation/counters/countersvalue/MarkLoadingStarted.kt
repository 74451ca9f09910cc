/*
 * Turns on the progress indicator by setting stateLiveData to a Progress(true) event from the main
 * thread.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal fun markLoadingStarted(viewModel: CounterValueViewModel) {
    viewModel.stateLiveData.value = Event(LoadingState.Progress(true))
}
