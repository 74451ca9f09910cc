/*
 * Publishes a Progress(true) event to stateLiveData so the loading indicator is shown.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

fun RecordFlowViewModel.showLoadingProgress() {
    stateLiveData.value = Event(LoadingState.Progress(true))
}
