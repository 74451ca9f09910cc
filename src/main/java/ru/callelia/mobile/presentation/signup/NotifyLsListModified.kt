/*
 * Publishes a snapshot copy of lsItems to uiState and then a BindLsListRetry event, in that order;
 * bindSelectedLsListWork runs it on Main after failed binds.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.CoroutineScope
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.presentation.signup.SignupViewModel.LsListUiState

internal fun notifyLsListModified(viewModel: SignupViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.uiState.postValue(
        Event(
            LsListUiState.SourceLsListModifiedData(viewModel.lsItems.toList())
        )
    )
    viewModel.uiState.postValue(
        Event(
            LsListUiState.BindLsListRetry()
        )
    )
}
