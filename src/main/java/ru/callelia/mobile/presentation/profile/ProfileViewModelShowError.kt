/*
 * Publishes title and message, both nullable, as an ErrorState.Failure event on dataLiveData.
 */
package ru.callelia.mobile.presentation.profile

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.ErrorState

internal fun ProfileViewModel.showErrorAction(title: String?, message: String?) {
    dataLiveData.value = Event(ErrorState.Failure(title, message))
}
