/*
 * Drives a phone-code confirmation screen: a countdown timer publishes a Russian remaining-time
 * label to timerState and, on expiry, emits SendCode on uiState, while confirmCode checks a phone
 * and code and sendCode requests a new code. Both request flows run in scope on
 * Dispatchers.Default and switch to Main for each of their LiveData updates. They bracket the
 * use-case call with Progress(true) and Progress(false) before any Success or Failure. The phone
 * and code properties keep the last submitted values, and onCleared expects timer to have been
 * assigned by createTimer.
 */
package ru.callelia.mobile.presentation.codeconfirmation

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.ext.digestDigitSubstring
import ru.callelia.mobile.domain.ext.normalizePhone
import ru.callelia.mobile.domain.state.TimerState
import ru.callelia.mobile.domain.usecase.GetSignupSaltCodeUseCase
import ru.callelia.mobile.domain.usecase.UserCodeConfirmUseCase
import ru.callelia.mobile.domain.usecase.UserCodeSendUseCase

class CodeConfirmationViewModel @Inject constructor(
    private val userCodeConfirmUseCase: UserCodeConfirmUseCase,
    private val userCodeSendUseCase: UserCodeSendUseCase,
    private val getSignupSaltCodeUseCase: GetSignupSaltCodeUseCase
) : BaseViewModel() {

    /**
     * Assigned by each createTimer call, which replaces the previous instance, so onCleared
     * cancels only the most recent timer.
     */
    internal lateinit var timer: CountDownTimer

    internal val mutableUiState = MutableLiveData<Event<UiState>>()
    val uiState: LiveData<Event<UiState>> = mutableUiState
    sealed class UiState {
        data object SendCode : UiState()
        data object Timer : UiState()
    }

    private val mutableConfirmCodeState = MutableLiveData<Event<ConfirmCodeState>>()
    val confirmCodeState: LiveData<Event<ConfirmCodeState>> = mutableConfirmCodeState
    sealed class ConfirmCodeState {
        data class Progress(val loading: Boolean) : ConfirmCodeState()
        data class Success(val phone: String, val code: String) : ConfirmCodeState()
        data class Failure(val message: String) : ConfirmCodeState()
    }

    private val mutableForgotPasswordState = MutableLiveData<Event<ForgotPasswordState>>()
    val forgotPasswordState: LiveData<Event<ForgotPasswordState>> = mutableForgotPasswordState
    sealed class ForgotPasswordState {
        data class Progress(val loading: Boolean) : ForgotPasswordState()
        data class Success(val statusMessage: String) : ForgotPasswordState()
        data class Failure(val message: String) : ForgotPasswordState()
    }

    /**
     * Starts as Default, becomes Running with a label on every tick, and ends as Done when the
     * countdown finishes.
     */
    internal val mutableTimerState = MutableStateFlow<TimerState>(TimerState.Default())
    val timerState = mutableTimerState.asStateFlow()
    /**
     * Written by confirmCode with the raw phone and by sendCode with the normalized phone; code is
     * written only by confirmCode.
     */
    var phone = ""
    var code = ""

    fun createTimer(): CountDownTimer {
        // Runs for 121 seconds, ticking once per second; the caller starts it.
        timer = object : CountDownTimer(121000, 1000) {

            // postValue is used for uiState, so delivery to observers is deferred to the main
            // thread, while timerState is set directly.
            override fun onFinish() {
                mutableUiState.postValue(Event(UiState.SendCode))
                mutableTimerState.value = TimerState.Done
            }

            // Picks the Russian plural form of "second" for the remaining seconds
            override fun onTick(millisUntilFinished: Long) {
                var second = 0
                var time = ""
                // The total remaining seconds are shown, e.g. 75000 ms left gives "75 секунд".
                // Only below one second is the value 0, which matches no branch, so time stays
                // empty and Running("") is emitted.
                second = (millisUntilFinished / 1000).toInt()
                // The string length check is the same as second < 10 for non-negative values, so 1
                // to 9 use their own small table.
                if (second.toString().length == 1) {
                    time = ""
                    when (second) {
                        1 -> time = "секунду"
                        2, 3, 4 -> time = "секунды"
                        in 5..9 -> time = "секунд"
                    }
                } else if (second % 100 in 11..14) {
                    time = "секунд"
                } else if (second % 10 == 1) {
                    time = "секунду"
                } else if (second % 10 == 2) {
                    time = "секунды"
                } else if (second % 10 == 3) {
                    time = "секунды"
                } else if (second % 10 == 4) {
                    time = "секунды"
                } else time = "секунд"
                if (time.isNotEmpty()) {
                    time = String.format("%d $time", second.toLong())
                }
                // Running is emitted on every tick, including the empty label from the final
                // sub-second tick.
                mutableTimerState.value = TimerState.Running(time)
            }
        }
        return timer
    }

    override fun onCleared() {
        // Stops further onTick and onFinish callbacks before the coroutine scope is cancelled.
        timer.cancel()
        scope.cancel()
    }

    fun confirmCode(phone: String, code: String) {
        scope.launch {
            // Every state write is wrapped in withContext(Dispatchers.Main) because
            // LiveData.setValue must be called on the main thread.
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    mutableConfirmCodeState.value = Event(ConfirmCodeState.Progress(true))
                }
                // The submitted values are stored before the request, so they stay on the view
                // model even if confirmation fails.
                this@CodeConfirmationViewModel.phone = phone
                this@CodeConfirmationViewModel.code = code
                val response = userCodeConfirmUseCase(phone, code)
                withContext(Dispatchers.Main) {
                    // Loading is turned off before the outcome, so observers see Progress(false)
                    // and then Success or Failure.
                    mutableConfirmCodeState.value = Event(ConfirmCodeState.Progress(false))
                }
                if (response.result) {
                    withContext(Dispatchers.Main) {
                        // Success carries back the same phone and code that were passed in, not
                        // the normalized form.
                        mutableConfirmCodeState.value = Event(ConfirmCodeState.Success(phone, code))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        mutableConfirmCodeState.value = Event(
                            ConfirmCodeState.Failure(
                                response.errorText ?: "Пожалуйста, попробуйте позднее."
                            )
                        )
                    }
                }
            }
        }
    }

    fun sendCode(phone: String) {
        scope.launch {
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    mutableForgotPasswordState.value = Event(ForgotPasswordState.Progress(true))
                }
                // The normalized phone is used for both the salt request and the code send, and it
                // replaces the stored phone.
                val normalizedPhone = phone.normalizePhone()
                this@CodeConfirmationViewModel.phone = normalizedPhone
                val getSaltCodeResponse = getSignupSaltCodeUseCase(normalizedPhone)
                val saltCode = getSaltCodeResponse.data?.let(::digestDigitSubstring) ?: run {
                    // A missing salt response ends loading and emits Failure with the server's
                    // message, or a generic one.
                    withContext(Dispatchers.Main) {
                        mutableForgotPasswordState.value = Event(ForgotPasswordState.Progress(false))
                        mutableForgotPasswordState.value = Event(
                            ForgotPasswordState.Failure(
                                getSaltCodeResponse.errorText ?: "Пожалуйста, попробуйте позднее."
                            )
                        )
                    }
                    // Returns from the Default-dispatcher block only, skipping the send; the outer
                    // launched coroutine then completes.
                    return@withContext
                }
                // An empty digest substring stops loading, and no code is sent.
                if (saltCode.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        mutableForgotPasswordState.value = Event(ForgotPasswordState.Progress(false))
                    }
                    // In this case neither Success nor Failure is emitted, so observers only see
                    // loading end.
                    return@withContext
                }
                // Reads the stored property, which holds the normalized phone written a few lines
                // above.
                val response = userCodeSendUseCase(this@CodeConfirmationViewModel.phone, saltCode)
                withContext(Dispatchers.Main) {
                    mutableForgotPasswordState.value = Event(ForgotPasswordState.Progress(false))
                }
                if (response.result) {
                    withContext(Dispatchers.Main) {
                        // On success the message from the response data becomes the Success status
                        // text.
                        val message = response.data!!.message
                        mutableForgotPasswordState.value = Event(ForgotPasswordState.Success(message))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        mutableForgotPasswordState.value =
                            Event(ForgotPasswordState.Failure(response.errorText ?: ""))
                    }
                }
            }
        }
    }
}
