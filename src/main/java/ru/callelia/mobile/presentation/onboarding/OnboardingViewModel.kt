/*
 * Saves the onboarding flag through the use case's repository on a background dispatcher. Only
 * when the flag is set to false does it post a VisibilityStateHandler event to observers of
 * events, on the main thread.
 */
package ru.callelia.mobile.presentation.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.usecase.SetOnboardingStatusUseCase

class OnboardingViewModel @Inject constructor(
    private val changeOnboardingStatusUseCase: SetOnboardingStatusUseCase
) : BaseViewModel() {

    private val _events = MutableLiveData<Event<OnboardingState>>()
    val events: LiveData<Event<OnboardingState>> = _events

    fun changeOnboardingStatus(status: Boolean) {
        scope.launch {
            withContext(Dispatchers.Default) {
                changeOnboardingStatusUseCase.repository.setOnboardingStatus(status)
                if (!status) {
                    // LiveData.value may only be set on the main thread, so the switch back to
                    // Dispatchers.Main is required; setting it from Default would throw.
                    withContext(Dispatchers.Main) {
                        _events.value = Event(OnboardingState.VisibilityStateHandler)
                    }
                }
            }
        }
    }

    sealed class OnboardingState {

        data object VisibilityStateHandler : OnboardingState()

    }

}
