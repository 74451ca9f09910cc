/*
 * Reads the hash, name and login, then publishes an auth status on the main dispatcher.
 */
package ru.callelia.mobile.presentation.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginViewModel.checkLoginStatusLogin() {
  val hash = authTokenUseCase()

  // An empty hash publishes the logged-out status and skips reading name and login.
  if (hash.isEmpty()) {
    withContext(Dispatchers.Main) { setLoggedOutStatus() }
    return
  }

  val name = userLoginUseCase()
  val login = userPasswordUseCase()

  // If either value is empty, no status is published.
  if (!name.isEmpty() && !login.isEmpty()) {
    withContext(Dispatchers.Main) { setLoggedInStatus(name, login) }
  }
}
