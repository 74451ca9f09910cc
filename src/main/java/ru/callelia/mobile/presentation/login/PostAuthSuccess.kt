/*
 * Publishes a successful login as three events on mutableAuthState: token, login, then password.
 */
package ru.callelia.mobile.presentation.login

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.models.AuthToken
import ru.callelia.mobile.data.remote.model.DataResponseResult

internal fun LoginViewModel.postAuthSuccess(
    result: DataResponseResult<*>,
    login: String,
    password: String
) {
    // Null data falls back to AuthToken.EMPTY; non-null data of another type throws
    // ClassCastException.
    val token = (result.data as AuthToken?)?.token ?: AuthToken.EMPTY
    mutableAuthState.value = Event(LoginViewModel.LoginDataState.Token(token))

    mutableAuthState.value = Event(LoginViewModel.LoginDataState.Login(login))

    mutableAuthState.value = Event(LoginViewModel.LoginDataState.Password(password))

}
