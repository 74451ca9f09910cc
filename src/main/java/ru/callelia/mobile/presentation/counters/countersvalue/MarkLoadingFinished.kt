/*
 * Turns off the progress indicator by setting stateLiveData to a Progress(false) event, which must
 * happen on the main thread.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal fun markLoadingFinished(viewModel: CounterValueViewModel) {
    viewModel.stateLiveData.value = Event(LoadingState.Progress(false))
}
