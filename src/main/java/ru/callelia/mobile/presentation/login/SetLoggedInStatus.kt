/*
 * Publishes a logged-in status event holding the given name and login.
 */
package ru.callelia.mobile.presentation.login

import ru.callelia.mobile.core.ui.Event

suspend fun LoginViewModel.setLoggedInStatus(name: String, login: String) {
  mutableUiState.value = Event(LoginViewModel.UserAuth.Status(name, login, true))
}
