/*
 * Drives the login screen: public methods launch work on the inherited scope and report results
 * through four LiveData holders, each carrying an Event that wraps one of the nested sealed state
 * types. Most use cases come in as internal constructor properties so that helpers such as
 * authInBackground or checkLoginStatusCoroutine can reach them. androidAuth is the one flow
 * written inline here: it reads the stored token and either moves on to getAccounts or posts a
 * LoginState.Failure. cancelJobs cancels the scope itself, so methods that launch on it do nothing
 * afterwards.
 */
package ru.callelia.mobile.presentation.login

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.AccountsListUseCase
import ru.callelia.mobile.domain.usecase.AndroidAuthUseCase
import ru.callelia.mobile.domain.usecase.ChangeAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.ChangeLoginUseCase
import ru.callelia.mobile.domain.usecase.ChangePasswordUseCase
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetOnboardingStatusUseCase
import ru.callelia.mobile.domain.usecase.GetUserLoginUseCase
import ru.callelia.mobile.domain.usecase.GetUserPasswordUseCase
import ru.callelia.mobile.domain.usecase.SetAccountBaseDataItemsUseCase
import ru.callelia.mobile.domain.usecase.UserAuthUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

class LoginViewModel @Inject constructor(
    accountsModel: AccountsModel,
    internal val userAuthUseCase: UserAuthUseCase,
    private val androidAuthUseCase: AndroidAuthUseCase,
    internal val authTokenUseCase: GetAuthTokenUseCase,
    internal val userLoginUseCase: GetUserLoginUseCase,
    internal val userPasswordUseCase: GetUserPasswordUseCase,
    internal val accountsListUseCase: AccountsListUseCase,
    internal val setAccountBaseDataItemsUseCase: SetAccountBaseDataItemsUseCase,
    internal val accountDetailsUseCase: GetAccountDetailsUseCase,
    internal val changeAuthTokenUseCase: ChangeAuthTokenUseCase,
    internal val changeLoginUseCase: ChangeLoginUseCase,
    internal val changePasswordUseCase: ChangePasswordUseCase,
    internal val onboardingStatusUseCase: GetOnboardingStatusUseCase
) : BaseViewModel(), ILoginView {

    /**
     * The public property is the same object as the internal one, not a read-only view, so callers
     * holding uiState can also set values.
     */
    internal val mutableUiState = MutableLiveData<Event<UserAuth>>()
    val uiState: MutableLiveData<Event<UserAuth>> = mutableUiState

    internal val mutableLoginState = MutableLiveData<Event<LoginState>>()
    val loginState: MutableLiveData<Event<LoginState>> = mutableLoginState

    internal val mutableAuthState = MutableLiveData<Event<LoginDataState>>()
    val authState: MutableLiveData<Event<LoginDataState>> = mutableAuthState

    internal val mutableAccountsState = MutableLiveData<Event<UiState>>()
    val accountsState: MutableLiveData<Event<UiState>> = mutableAccountsState

    /**
     * Reads the stored token and credentials; the result arrives through uiState.
     */
    fun checkLoginStatus() {
        scope.launch { checkLoginStatusCoroutine() }
    }

    fun auth(login: String, password: String) {
        scope.launch { authInBackground(login, password) }
    }

    /**
     * Shows the progress before the auth request goes out.
     */
    internal fun markAuthStarted() {
        stateLiveData.value = Event(LoadingState.Progress(true))
    }

    fun changeLogin(login: String) {
        scope.launch { changeLoginInBackground(login) }
    }

    fun changePassword(password: String) {
        scope.launch { changePasswordInBackground(password) }
    }

    fun changeAuthToken(token: String) {
        scope.launch { changeAuthTokenInBackground(token) }
    }

    /**
     * Cancelling the whole scope rather than its children means no new coroutine can run on it
     * afterwards; each later launch from the methods above starts already cancelled and skips its
     * body.
     */
    override fun cancelJobs() {
        scope.cancel()
    }


     /**
      * Status bundles the saved login and password with whether the user counts as logged in.
      */
     sealed class UserAuth {
        data class Status(val userLogin: String, val userPassword: String, val loggedIn: Boolean) :
            UserAuth()
    }

   fun androidAuth() {
        scope.launch {
            // The outer Default context keeps the repository calls off the main thread, while each
            // LiveData write switches back to Main because assigning value is only allowed on the
            // main thread.
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) { stateLiveData.value = Event(LoadingState.Progress(true)) }
                val token = authTokenUseCase.repository.getAuthToken()
                // The token read just above is the one sent here and, on success, is passed with
                // this view model to getAccounts.
                val res = androidAuthUseCase.repository.androidAuth(token)
                if (res.result) {
                    getAccounts(this@LoginViewModel, token)
                } else {
                    withContext(Dispatchers.Main) {
                        // The fixed heading goes into the code field and the error text, converted
                        // with toString, into message.
                        mutableLoginState.value = Event(LoginState.Failure("Внимание!", res.errorText.toString()))
                    }

                }
            }
        }
    }

    /**
     * Each case carries one stored credential, which lets authState report the login, password and
     * token as separate events.
     */
    sealed class LoginDataState {
        data class Login(val login: String) : LoginDataState()
        data class Password(val password: String) : LoginDataState()
        data class Token(val authToken: String) : LoginDataState()
    }

    sealed class UiState {
        /**
         * show defaults to true, so WelcomeScreenState() means the welcome screen should be shown.
         */
        data class WelcomeScreenState(val show: Boolean = true) : UiState()

        data class Data(val accounts: List<AccountData>) : UiState()
        data object Failure : UiState()
    }

    sealed class LoginState {
        /**
         * equals treats any two Success instances as equal, since there are no fields to compare;
         * the constructor is protected, so no code outside the class can create one.
         */
        class Success protected constructor() : LoginState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is Success
            }

            // The token is always null, so hashing it fails.
            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String = "Success(token=null)"
        }

        /**
         * code holds the heading, for which androidAuth passes a fixed string, and message holds
         * the detail text, which may be null.
         */
        data class Failure(val code: String, val message: String?) : LoginState()
    }
}
