/*
 * Publishes the given enabled flag through eReceiptState as a PushStatus event, on the same
 * channel as ScreensaverStatus.
 */
package ru.callelia.mobile.presentation.profile

import ru.callelia.mobile.core.ui.Event

internal class InitPushStatusEmitter(
    private val viewModel: ProfileViewModel,
    private val enabled: Boolean
) {
    fun run() {
        viewModel.eReceiptState.value = Event(ProfileViewModel.UiState.PushStatus(enabled))
    }
}
