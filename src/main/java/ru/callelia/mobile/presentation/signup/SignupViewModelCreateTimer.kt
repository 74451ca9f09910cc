/*
 * Counts down 121 seconds in 1-second ticks, writing the remaining whole seconds to the timer
 * state; on finish it marks the timer Done and emits a SendCode event on errorEvent.
 */
package ru.callelia.mobile.presentation.signup

import android.os.CountDownTimer
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.TimerState

internal class SignupViewModelCreateTimer(
    private val viewModel: SignupViewModel
) : CountDownTimer(121000L, 1000L) {

    override fun onFinish() {
        viewModel.mutableTimerState.value = TimerState.Done
        viewModel.errorEvent.value = Event(SignupViewModel.UiState.SendCode)
    }

    /**
     * Shows the total remaining seconds: 75000 ms left gives "75".
     */
    override fun onTick(time: Long) {
        viewModel.mutableTimerState.value =
            TimerState.Running(String.format("%d", time / 1000))
    }
}
