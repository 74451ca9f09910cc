/*
 * Publishes an empty source ls list to the view model's UI state, wrapped in an Event.
 */
package ru.callelia.mobile.presentation.signup

import ru.callelia.mobile.core.ui.Event

internal class BindEmptyLsListEmitter(private val viewModel: SignupViewModel) {
    fun run() {
        viewModel.uiState.value = Event(SignupViewModel.LsListUiState.SourceLsListData(listOf()))
    }
}
