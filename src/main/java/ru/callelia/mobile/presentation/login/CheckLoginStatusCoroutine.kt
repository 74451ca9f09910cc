/*
 * Calls showOnboardingFlow first, then runs the login status check on Dispatchers.Default.
 */
package ru.callelia.mobile.presentation.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginViewModel.checkLoginStatusCoroutine() {
  showOnboardingFlow(this)
  withContext(Dispatchers.Default) { checkLoginStatusLogin() }
}
