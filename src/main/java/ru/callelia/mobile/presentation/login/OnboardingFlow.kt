/*
 * Checks onboarding status on Dispatchers.Default and, only when it is true, posts a
 * WelcomeScreenState event to mutableAccountsState on Main; false or null changes nothing.
 */
package ru.callelia.mobile.presentation.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event

suspend fun showOnboardingFlow(viewModel: LoginViewModel) {
    return withContext(Dispatchers.Default) {
        if (viewModel.onboardingStatusUseCase() == true) withContext(Dispatchers.Main) {
            viewModel.mutableAccountsState.setValue(
                Event(LoginViewModel.UiState.WelcomeScreenState())
            )
        }
    }
}
