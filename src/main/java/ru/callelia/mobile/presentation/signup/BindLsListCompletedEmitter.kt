/*
 * Posts a BindLsListCompleted state, wrapped in an Event, to the view model's UI state.
 */
package ru.callelia.mobile.presentation.signup

import ru.callelia.mobile.core.ui.Event

internal class BindLsListCompletedEmitter(
    private val viewModel: SignupViewModel
) {
    fun run() {
        viewModel.uiState.value = Event(SignupViewModel.LsListUiState.BindLsListCompleted())
    }
}
