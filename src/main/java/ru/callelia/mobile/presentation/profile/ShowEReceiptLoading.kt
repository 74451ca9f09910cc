/*
 * Posts LoadingState.Progress(true) to stateLiveData; setting LiveData.value requires the main
 * thread.
 */
package ru.callelia.mobile.presentation.profile

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal fun ProfileViewModel.showEReceiptLoading() {
    stateLiveData.value = Event(LoadingState.Progress(true))
}
