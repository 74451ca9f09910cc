/*
 * Builds a block that posts the LsListEmpty state, wrapped in an Event, to the view model's
 * confirmCodeState.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.CoroutineScope
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.presentation.signup.SignupViewModel.ConfirmCodeState

internal fun lsListEmptyBlock(viewModel: SignupViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.confirmCodeState.postValue(Event(ConfirmCodeState.LsListEmpty))
}
