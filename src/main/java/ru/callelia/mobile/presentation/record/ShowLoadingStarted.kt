/*
 * Signals that loading has begun by posting a progress-on event to the state stream.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal fun showLoadingStarted(viewModel: EditRecordViewModel) = run {
    viewModel.stateLiveData.value = Event(LoadingState.Progress(true))
}
