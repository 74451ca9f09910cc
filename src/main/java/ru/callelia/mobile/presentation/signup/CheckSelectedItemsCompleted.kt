/*
 * Builds a block that posts a BindLsListCompleted event to uiState; checkSelectedItemsWork runs it
 * on Main when no item is selected.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.CoroutineScope
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.presentation.signup.SignupViewModel.LsListUiState

internal fun checkSelectedItemsCompleted(viewModel: SignupViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.uiState.postValue(
        Event(
            LsListUiState.BindLsListCompleted()
        )
    )
}
