/*
 * Runs the forgot-password request off the main thread and reports its progress and outcome
 * through liveData as one-shot Event states. The phone-normalized login is stored in forgot, salt
 * data is fetched for it, and a hash derived from that data is sent with it to request a code.
 * Each LiveData write switches to Dispatchers.Main, because setting value requires the main
 * thread. Every path that shows Progress(true) later emits Progress(false), before any Success or
 * Failure.
 */
package ru.callelia.mobile.presentation.passwordforgot

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.ext.digestDigitSubstring
import ru.callelia.mobile.domain.ext.normalizePhone
import ru.callelia.mobile.domain.usecase.GetSignupSaltCodeUseCase
import ru.callelia.mobile.domain.usecase.UserCodeSendUseCase

class PasswordForgotViewModel @Inject constructor(
    private val userCodeSendUseCase: UserCodeSendUseCase,
    private val getSignupSaltCodeUseCase: GetSignupSaltCodeUseCase
) : BaseViewModel() {

    /**
     * Holds the normalized login from the latest sendCode call, and that value is what gets passed
     * to the send use case.
     */
    internal var forgot = ""

    private val forgotPasswordLiveData = MutableLiveData<Event<ForgotPasswordState>>()

    /**
     * Exposes the same instance as the private field, so observers see every state posted inside
     * sendCode.
     */
    val liveData: MutableLiveData<Event<ForgotPasswordState>> = forgotPasswordLiveData

    /**
     * Progress toggles a loading indicator, Success carries the server's status message, and
     * Failure carries error text.
     */
    sealed class ForgotPasswordState {
        data class Progress(val loading: Boolean) : ForgotPasswordState()
        data class Success(val statusMessage: String) : ForgotPasswordState()
        data class Failure(val message: String) : ForgotPasswordState()
    }

    fun sendCode(login: String) {
        scope.launch {
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    forgotPasswordLiveData.value = Event(ForgotPasswordState.Progress(true))
                }

                val normalized = login.normalizePhone()
                forgot = normalized
                val codes = getSignupSaltCodeUseCase(normalized)

                // With no salt data the spinner is hidden and the call ends with a Failure.
                val data = codes.data ?: run {
                    withContext(Dispatchers.Main) {
                        forgotPasswordLiveData.value = Event(ForgotPasswordState.Progress(false))
                        forgotPasswordLiveData.value = Event(
                            ForgotPasswordState.Failure(codes.errorText ?: "Пожалуйста, попробуйте позднее.")
                        )
                    }
                    return@withContext
                }

                // If the digest comes back empty, the flow stops after hiding the spinner and
                // emits neither Success nor Failure.
                val hash = digestDigitSubstring(data)
                if (hash.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        forgotPasswordLiveData.value = Event(ForgotPasswordState.Progress(false))
                    }
                    return@withContext
                }

                val result = userCodeSendUseCase(forgot, hash)

                // The spinner is hidden before the outcome, so observers receive Progress(false)
                // first and then Success or Failure.
                withContext(Dispatchers.Main) {
                    forgotPasswordLiveData.value = Event(ForgotPasswordState.Progress(false))
                }

                if (result.result) {
                    withContext(Dispatchers.Main) {
                        val message = result.data!!.message
                        forgotPasswordLiveData.value = Event(ForgotPasswordState.Success(message))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // A null errorText becomes an empty Failure message, unlike the salt-fetch
                        // failure above, which falls back to a fixed text.
                        forgotPasswordLiveData.value =
                            Event(ForgotPasswordState.Failure(result.errorText ?: ""))
                    }
                }
            }
        }
    }
}
