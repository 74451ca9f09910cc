/*
 * Publishes a Progress(false) event to stateLiveData so the loading indicator is hidden.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

fun RecordFlowViewModel.hideLoadingProgress() {
    stateLiveData.value = Event(LoadingState.Progress(false))
}
