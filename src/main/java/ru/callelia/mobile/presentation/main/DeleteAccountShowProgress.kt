/*
 * Starts an account deletion on the main screen by posting a progress-on loading event.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal class DeleteAccountShowProgress(private val viewModel: MainScreenViewModel) {

    suspend fun invokeSuspend() {
        viewModel.stateLiveData.value = Event(LoadingState.Progress(true))
    }
}
