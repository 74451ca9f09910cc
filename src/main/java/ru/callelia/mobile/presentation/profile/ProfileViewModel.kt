/*
 * Backs the profile screen. Each public action launches a coroutine in scope and hands the work to
 * a launcher class or function that receives this view model, which reaches the injected use cases
 * and AccountsModel through internal fields. Results come back as Event-wrapped values posted to
 * MutableLiveData fields, each paired with a ...View name that refers to the same object.
 * E-receipt outcomes share the single eReceiptState stream and are told apart by their UiState
 * subtype. onCleared cancels scope, while showData launches on viewModelScope, which the lifecycle
 * library cancels on its own.
 */
package ru.callelia.mobile.presentation.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.callelia.mobile.core.common.Logger
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.ChangeAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.ChangeLoginUseCase
import ru.callelia.mobile.domain.usecase.ChangePasswordUseCase
import ru.callelia.mobile.domain.usecase.ChangePhoneUseCase
import ru.callelia.mobile.domain.usecase.ChangeProfileEmailUseCase
import ru.callelia.mobile.domain.usecase.ChangeProfilePasswordUseCase
import ru.callelia.mobile.domain.usecase.ConfirmChangePhoneUseCase
import ru.callelia.mobile.domain.usecase.DeleteUserUseCase
import ru.callelia.mobile.domain.usecase.GetAccountBaseDataItemsUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetInvoiceStatusUseCase
import ru.callelia.mobile.domain.usecase.GetProfileUseCase
import ru.callelia.mobile.domain.usecase.GetPushStatusUseCase
import ru.callelia.mobile.domain.usecase.GetScreensaverStatusUseCase
import ru.callelia.mobile.domain.usecase.GetSignupSaltCodeUseCase
import ru.callelia.mobile.domain.usecase.GetUserEmailUseCase
import ru.callelia.mobile.domain.usecase.SetInvoiceMethodUseCase
import ru.callelia.mobile.domain.usecase.SetPushStatusUseCase
import ru.callelia.mobile.domain.usecase.SetScreensaverStatusUseCase
import ru.callelia.mobile.domain.usecase.SetUserEmailUseCase
import ru.callelia.mobile.domain.usecase.SetUserIdUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

/**
 * Dependencies are internal rather than private, so code outside the class body, such as the
 * launchers, can call the use cases.
 */
class ProfileViewModel @Inject constructor(
    internal val accountsModel: AccountsModel,
    internal val getProfileUseCase: GetProfileUseCase,
    internal val getAuthTokenUseCase: GetAuthTokenUseCase,
    internal val changeAuthTokenUseCase: ChangeAuthTokenUseCase,
    internal val changeLoginUseCase: ChangeLoginUseCase,
    internal val changePasswordUseCase: ChangePasswordUseCase,
    internal val changeProfilePasswordUseCase: ChangeProfilePasswordUseCase,
    internal val setUserIdUseCase: SetUserIdUseCase,
    internal val setUserEmailUseCase: SetUserEmailUseCase,
    internal val getUserEmailUseCase: GetUserEmailUseCase,
    internal val changePhoneUseCase: ChangePhoneUseCase,
    internal val confirmChangePhoneUseCase: ConfirmChangePhoneUseCase,
    internal val changeProfileEmailUseCase: ChangeProfileEmailUseCase,
    internal val getAccountBaseDataItemsUseCase: GetAccountBaseDataItemsUseCase,
    internal val getInvoiceStatusUseCase: GetInvoiceStatusUseCase,
    internal val setInvoiceMethodUseCase: SetInvoiceMethodUseCase,
    internal val deleteUserUseCase: DeleteUserUseCase,
    internal val getSignupSaltCodeUseCase: GetSignupSaltCodeUseCase,
    internal val setPushStatusUseCase: SetPushStatusUseCase,
    internal val getPushStatusUseCase: GetPushStatusUseCase,
    internal val setScreensaverStatusUseCase: SetScreensaverStatusUseCase,
    internal val getScreensaverStatusUseCase: GetScreensaverStatusUseCase,
) : BaseViewModel(), ProfileView {

    /**
     * Both start null, and nothing in this class assigns them.
     */
    internal var userEmail : String? = null
    internal var userLogin : String? = null

    /**
     * Carries the phone (login), the e-mail, the password mask with its message, the date of the
     * last password change, "code sent, ask for it" after a phone change, and "logged out".
     */
    val loadingState = MutableLiveData<Event<String>>()
    /**
     * This is the same MutableLiveData instance as loadingState, not a read-only copy, and the
     * same holds for every ...View field below.
     */
    val loadingStateView = loadingState
    val profileData = MutableLiveData<Event<String>>()
    val profileDataView = profileData
    val invoiceStatus = MutableLiveData<Event<PasswordState>>()
    val invoiceStatusView = invoiceStatus
    val passwordState = MutableLiveData<Event<String>>()
    val passwordStateView = passwordState
    val pushStatus = MutableLiveData<Event<Boolean>>()
    val pushStatusView = pushStatus
    val screensaverStatus = MutableLiveData<Event<Boolean>>()
    val screensaverStatusView = screensaverStatus
    /**
     * Every e-receipt outcome goes through this one field. The handlers in this package post
     * EReceiptErrorData and EReceiptDisableData, so observers must switch on the UiState subtype.
     */
    val eReceiptState = MutableLiveData<Event<UiState>>()
    val eReceiptStateView = eReceiptState

    /**
     * Cancelling scope stops every coroutine the public actions below started and have not yet
     * finished.
     */
    override fun onCleared() {
        scope.cancel()
    }

    /**
     * Each call starts a new coroutine, so repeated calls run InitDataLauncher concurrently
     * instead of replacing an earlier run.
     */
    fun initData() {
        scope.launch { InitDataLauncher(this@ProfileViewModel).run() }
    }

    fun logout() {
        scope.launch { LogoutLauncher(this@ProfileViewModel).run() }
    }

    /**
     * Switches the e-receipt for the selected account on or off on the server.
     */
    fun handleEReceiptStatus(enabled: Boolean) {
        // The two-argument call resolves to a separate handleEReceiptStatus that takes the view
        // model, not back to this one-argument method, so there is no recursion.
        scope.launch { handleEReceiptStatus(this@ProfileViewModel, enabled) }
    }

    fun onPhoneChange(phone: String) {
        scope.launch { changePhoneInBackground(phone) }
    }

    fun onPhoneConfirm(code: String) {
        scope.launch { confirmPhoneInBackground(code) }
    }

    fun onEmailChange(email: String) {
        scope.launch { EmailChangeLauncher(this@ProfileViewModel, email).run() }
    }

    fun onPasswordChange(oldPassword: String, newPassword: String) {
        scope.launch { passwordChange(oldPassword, newPassword) }
    }

    fun logError(message: String) {
        Logger.e(message)
    }

    /**
     * These are the payloads wrapped in Event and posted to eReceiptState.
     */
    sealed class UiState {
        data class PushStatus(val status: Boolean) : UiState()
        data class ScreensaverStatus(val status: Boolean) : UiState()
        data class InvoiceStatusHandler(val getEReceipt: Boolean) : UiState()
        /**
         * userDeleted defaults to true, so DeleteUserResult() on its own reports a successful
         * deletion.
         */
        data class DeleteUserResult (val userDeleted : Boolean = true) : UiState()
        data class EReceiptErrorData (val error : String) : UiState()
        data class EReceiptDisableData (val message : String) : UiState()
    }

    /**
     * Data is the only subtype, so a when over PasswordState needs just that one branch.
     */
    sealed class PasswordState {
        // The password itself is never exposed, only a mask
        data class Data (val password : String = "*****", val showMessage : Boolean, val message: String) : PasswordState()
    }

    internal fun showData(liveData : MutableLiveData<Event<String>>, data : String?) {
        // A null value is dropped here, so observers never receive an Event for missing data.
        if (data == null) return
        // The post runs on Dispatchers.Main because LiveData.value must be set on the main thread.
        // It uses viewModelScope, not scope, so this post is unaffected by cancelling scope.
        viewModelScope.launch(Dispatchers.Main) {
            showDataAction(liveData,data)
        }
    }

    internal fun showError (title: String?, message: String?) {
        // The title and message are passed through unchecked, nulls included, and showErrorAction
        // runs on the main thread inside scope, so it stops after onCleared.
        scope.launch(Dispatchers.Main) {
            showErrorAction(title, message)
        }
    }
}
