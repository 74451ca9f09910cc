/*
 * Publishes a toList copy of lsItems as source list data, so later edits don't change it.
 */
package ru.callelia.mobile.presentation.signup

import ru.callelia.mobile.core.ui.Event

internal class BindSourceLsListEmitter(private val viewModel: SignupViewModel) {
    fun run() {
        viewModel.uiState.value = Event(
            SignupViewModel.LsListUiState.SourceLsListData(viewModel.lsItems.toList())
        )
    }
}
