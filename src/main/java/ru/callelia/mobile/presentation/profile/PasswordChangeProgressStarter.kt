/*
 * Shows progress by setting Progress(true) on stateLiveData directly, so callers must already be
 * on the main thread.
 */
package ru.callelia.mobile.presentation.profile

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal class PasswordChangeProgressStarter(private val viewModel: ProfileViewModel) {
    fun run() {
        viewModel.stateLiveData.value = Event(LoadingState.Progress(true))
    }
}
