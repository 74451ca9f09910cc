/*
 * Publishes a logged-out status event with both strings empty.
 */
package ru.callelia.mobile.presentation.login

import ru.callelia.mobile.core.ui.Event

suspend fun LoginViewModel.setLoggedOutStatus() {
  mutableUiState.value = Event(LoginViewModel.UserAuth.Status("", "", false))
}
