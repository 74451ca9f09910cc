/*
 * Stops the progress indicator, then reports the finished user deletion through eReceiptState;
 * both assignments need the main thread.
 */
package ru.callelia.mobile.presentation.profile

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal fun ProfileViewModel.showUserDeleted() {
    stateLiveData.value = Event(LoadingState.Progress(false))

    eReceiptState.value = Event(ProfileViewModel.UiState.DeleteUserResult())
}
