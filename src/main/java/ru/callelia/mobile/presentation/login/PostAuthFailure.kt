/*
 * Reports a failed login: turns off progress first, then emits a Failure event.
 */
package ru.callelia.mobile.presentation.login

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.state.LoadingState

internal fun LoginViewModel.postAuthFailure(result: DataResponseResult<*>) {
    stateLiveData.value = Event(LoadingState.Progress(false))
    // Uses a fixed title; toString() turns a null errorText into the text null.
    mutableLoginState.value = Event(LoginViewModel.LoginState.Failure("Ошибка!", result.errorText.toString()))
}
