/*
 * Posts a loading-progress event, wrapped in Event, to the signup view model's state LiveData from
 * a coroutine on its scope.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.launch
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

fun SignupViewModel.showLoadingProcess(inProgress: Boolean) {
    scope.launch {
        stateLiveData.postValue(Event(LoadingState.Progress(inProgress)))
    }
}
