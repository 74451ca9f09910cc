/*
 * Runs the signup flow by holding the entered login, phone, password, email and SMS code,
 * launching use cases in the base class's scope, and reporting outcomes as Event-wrapped LiveData
 * values plus a timer StateFlow. After confirmation, authorize logs in with the stored login and
 * password, saves the credentials and token, then fetches the account list and emits Success,
 * LsListEmpty or an error. Loading and error states go to the base class's stateLiveData and
 * dataLiveData. The lateinit timer must be assigned before mutableTimerState becomes Running,
 * because onCleared reads it in that case.
 */
package ru.callelia.mobile.presentation.signup

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.models.AuthToken
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.LsListItem
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.state.TimerState
import ru.callelia.mobile.domain.state.UserAccountDataState
import ru.callelia.mobile.domain.usecase.AccountsListUseCase
import ru.callelia.mobile.domain.usecase.AndroidAuthUseCase
import ru.callelia.mobile.domain.usecase.BindLsUseCase
import ru.callelia.mobile.domain.usecase.ChangeAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.ChangeLoginUseCase
import ru.callelia.mobile.domain.usecase.ChangePasswordUseCase
import ru.callelia.mobile.domain.usecase.ConfirmRegistrationUseCase
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetLsListUseCase
import ru.callelia.mobile.domain.usecase.GetSignupSaltCodeUseCase
import ru.callelia.mobile.domain.usecase.RegisterUserUseCase
import ru.callelia.mobile.domain.usecase.SetAccountBaseDataItemsUseCase
import ru.callelia.mobile.domain.usecase.UserAuthUseCase

/**
 * Use cases are injected; the ones marked internal can also be reached by other code in the same
 * module.
 */
class SignupViewModel @Inject constructor(
    internal val registerUser: RegisterUserUseCase,
    internal val confirmRegistration: ConfirmRegistrationUseCase,
    private val userAuth: UserAuthUseCase,
    androidAuthUseCase: AndroidAuthUseCase,
    internal val accountsList: AccountsListUseCase,
    internal val getSignupSaltCode: GetSignupSaltCodeUseCase,
    private val changeAuthToken: ChangeAuthTokenUseCase,
    internal val authToken: GetAuthTokenUseCase,
    private val changeLogin: ChangeLoginUseCase,
    private val changePassword: ChangePasswordUseCase,
    internal val setAccountBaseDataItems: SetAccountBaseDataItemsUseCase,
    internal val accountDetails: GetAccountDetailsUseCase,
    internal val lsList: GetLsListUseCase,
    internal val bindLs: BindLsUseCase,
) : BaseViewModel(), SignupView {

    /**
     * login and password are the credentials authorize sends to userAuth and, on success, saves
     * through changeLogin and changePassword.
     */
    internal var login: String = ""
        get() = field
        set(value) {
            field = value
        }

    internal var phone: String = ""
        get() = field
        set(value) {
            field = value
        }

    internal var password: String = ""
        get() = field
        set(value) {
            field = value
        }

    internal var email: String = ""
        get() = field
        set(value) {
            field = value
        }

    val lsItems: MutableList<LsListItem> = mutableListOf()

    /**
     * The SMS code entered on the code screen; sendConfirmationCode sends it.
     */
    var smsCode: String = ""

    /**
     * The public getter returns this same MutableLiveData, so whoever observes it can also write
     * to it.
     */
    internal val passwordState: MutableLiveData<Event<SignupPasswordState>> = MutableLiveData()
    val passwordStateLive: MutableLiveData<Event<SignupPasswordState>>
        get() = passwordState

    internal val confirmCodeState: MutableLiveData<Event<ConfirmCodeState>> = MutableLiveData()
    val confirmCodeStateLive: MutableLiveData<Event<ConfirmCodeState>>
        get() = confirmCodeState

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var timer: CountDownTimer

    internal val errorEvent: MutableLiveData<Event<UiState>> = MutableLiveData()
    val errorEventLive: MutableLiveData<Event<UiState>>
        get() = errorEvent

    private val _lsListUiState: MutableLiveData<Event<UserAccountDataState>> = MutableLiveData()
    val lsListUiState: MutableLiveData<Event<UserAccountDataState>>
        get() = _lsListUiState

    private val _uiState: MutableLiveData<Event<LsListUiState>> = MutableLiveData()
    val uiState: MutableLiveData<Event<LsListUiState>>
        get() = _uiState

    /**
     * Starts as TimerState.Default; timerState exposes it read-only.
     */
    internal val mutableTimerState: MutableStateFlow<TimerState> =
        MutableStateFlow(TimerState.Default())

    val timerState: StateFlow<TimerState> = mutableTimerState.asStateFlow()

    override fun onCleared() {
        // The Running check keeps onCleared from reading the lateinit timer when no countdown is
        // active.
        if (mutableTimerState.value is TimerState.Running) timer.cancel()
        // Cancels coroutines still running from setNewPassword or sendConfirmationCode.
        scope.cancel()
    }

    /**
     * Fetches a salt and registers with the password; the result comes as passwordState.
     */
    fun setNewPassword(password: String = this.password) {
        // Stored before launching so the coroutine reads the new value; calling with no argument
        // keeps the current password.
        this.password = password
        scope.launch { setNewPasswordCoroutine() }
    }

    /**
     * Confirms the registration with smsCode, then logs in and loads the account list.
     */
    fun sendConfirmationCode() {
        scope.launch { sendConfirmationCodeCoroutine() }
    }

    /**
     * Starts the 121 s countdown after which the code can be sent again.
     */
    fun createTimer(): CountDownTimer = SignupViewModelCreateTimer(this).also { it.start() }

    internal suspend fun authorize() {

        // Inside with, this is the userAuth result, so result, data and errorText below refer to
        // it.
        with(userAuth(login, password)) {
            // Hides the loading indicator before branching, so it is cleared on both outcomes.
            showLoadingProcess(false)
            if (this.result) {

                changeLogin(login)
                changePassword(password)

                // A null data or null token falls back to AuthToken.EMPTY; data of a type other
                // than AuthToken would throw ClassCastException at the cast.
                val authTokenData = (this.data as AuthToken?)?.token ?: AuthToken.EMPTY
                changeAuthToken(authTokenData)

                // Reached only after a successful login; uses the same token as saved above, so a
                // missing token is sent as AuthToken.EMPTY.
                val result = lsList(authTokenData)
                if (result.success) {
                    // Setting LiveData.value must happen on the main thread, hence the switch to
                    // Dispatchers.Main.
                    withContext(Dispatchers.Main) {
                        confirmCodeState.value = Event(ConfirmCodeState.Success(result.data))
                    }
                } else {
                    // Error code 2918 alone becomes LsListEmpty; any other failure goes to
                    // showError with the code as a string, or an empty string when the code is
                    // null.
                    if (result.errorCode == 2918) {
                        withContext(Dispatchers.Main) {
                            confirmCodeState.value = Event(ConfirmCodeState.LsListEmpty)
                        }
                    } else showError(
                        result.errorCode?.toString() ?: "",
                        result.errorText ?: ""
                    )
                }
            } else {
                showLoadingProcess(false)
                // this@with names the userAuth result explicitly; a missing errorText is sent as
                // an empty string.
                showError(this@with.getErrorCode(), this@with.errorText ?: "")
            }
        }
    }

    fun showError(code: String, error: String) {
        // postValue may be called from any thread and delivers later on the main thread; if
        // several posts arrive before delivery, only the last is seen.
        dataLiveData.postValue(Event(ErrorState.Failure(code, error)))
    }

    suspend fun showLoadingProcess(show: Boolean) {
        withContext(Dispatchers.Main) {
            // Wraps the flag in LoadingState.Progress on the base class's stateLiveData.
            stateLiveData.value = Event(LoadingState.Progress(show))
        }
    }

    /**
     * Values carried by errorEvent.
     */
    sealed class UiState {
        data object Timer : UiState()
        data object SendCode : UiState()
    }

    /**
     * Outcome of setNewPassword, carried by passwordState with a message string.
     */
    sealed class SignupPasswordState {
        data class Success(val message: String) : SignupPasswordState()
        data class Failure(val message: String) : SignupPasswordState()
    }

    /**
     * Values authorize puts on confirmCodeState: Success carries the fetched account list,
     * LsListEmpty carries nothing.
     */
    sealed class ConfirmCodeState {
        data class Success(val lsItems: List<LsListItem>) : ConfirmCodeState()
        data object LsListEmpty : ConfirmCodeState()
    }

    /**
     * Values carried by uiState for the account list screen.
     */
    sealed class LsListUiState {
        data class SourceLsListData(val items: List<LsListItem>) : LsListUiState()
        data class SourceLsListModifiedData(val items: List<LsListItem>) : LsListUiState()
        /**
         * launchMainScreen defaults to true.
         */
        data class BindLsListCompleted(val launchMainScreen: Boolean = true) : LsListUiState()
        /**
         * showRetryView defaults to true.
         */
        data class BindLsListRetry(val showRetryView: Boolean = true) : LsListUiState()
        data class BindButtonState(val enable: Boolean) : LsListUiState()
    }

}
