/*
 * Holds the main screen's state as Event values in paired LiveData streams: a writable field that
 * helper classes such as the deletion steps set directly, and a read-only view the screen
 * observes. The sealed classes list what each stream can carry, from account lists and balance
 * details to loading flags, account-name edits and add-account flows. Because helpers write these
 * fields themselves, the fields are state shared between them and this class. Analytics helpers
 * build parameter maps and report events to AppMetrica. Clearing the view model cancels its
 * coroutine scope.
 */
package ru.callelia.mobile.presentation.main

import android.os.SystemClock
import androidx.lifecycle.LiveData
import com.yandex.metrica.YandexMetrica
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.cancel
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.entity.BalanceInfoExtra
import ru.callelia.mobile.domain.entity.ExtraFunctionalityModel
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.usecase.AccountsListUseCase
import ru.callelia.mobile.domain.usecase.EditAccountNameUseCase
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetLsListUseCase
import ru.callelia.mobile.domain.usecase.GetProfileUseCase
import ru.callelia.mobile.domain.usecase.RemoveLsUseCase
import ru.callelia.mobile.domain.usecase.SetUserIdUseCase

class MainScreenViewModel @Inject constructor(
    val accountsModel: AccountsModel,
    internal val accountDetailsUseCase: GetAccountDetailsUseCase,
    internal val authTokenUseCase: GetAuthTokenUseCase,
    internal val editAccountNameUseCase: EditAccountNameUseCase,
    internal val removeLsUseCase: RemoveLsUseCase,
    accountsListUseCase: AccountsListUseCase,
    internal val lsListUseCase: GetLsListUseCase,
    internal val getProfileUseCase: GetProfileUseCase,
    internal val setUserIdUseCase: SetUserIdUseCase
) : BaseViewModel(),
    MainView {


    companion object {}

    /**
     * Carried by uiStateLiveData, balanceLiveData and modifiedAccountsLiveData;
     * DeleteAccountFinish posts AccountSelectBottomViewDispatcher, then AccountItems.
     */
    sealed class UiState {
        /**
         * The private constructor means only code inside Data can create it; without arguments it
         * has no selected account, an empty list and expand false.
         */
        data class Data private constructor(
            val selectedAccount: AccountData? = null,
            val items: List<AccountData> = emptyList(),
            val expand: Boolean = false
        ) : UiState()

        data class BalanceDetails(val data: BalanceInfoExtra) : UiState()

        data class AccountItems(val accounts: List<AccountData>) : UiState()

        data class ModifiedAccountsList(val items: List<AccountData>) :
            UiState()

        /**
         * expand defaults to false, so the bare dispatcher that DeleteAccountFinish sends carries
         * expand = false.
         */
        data class AccountSelectBottomViewDispatcher(val expand: Boolean = false) :
            UiState()

        data object ChangeAccount : UiState()
    }

    sealed class ExtraDataState {
        data class Loading(val loading: Boolean) : ExtraDataState()
        data class ExtraData(val extraItems: List<Item>) : ExtraDataState()
    }

    /**
     * Failure, like the Loading and Data cases of the fingerprint state below, has a private
     * constructor, so it can only be created from inside that class.
     */
    sealed class AccountNameState {
        data class Loading(val loading: Boolean) : AccountNameState()
        data class Success(val accountName: String) : AccountNameState()
        data class Failure private constructor(val error: ErrorState) : AccountNameState()
    }

    sealed class AddAccountState {
        data object BindAccountListFlow : AddAccountState()
        data object BindAccountSingleFlow : AddAccountState()
    }

    /**
     * Sent on changeAccountLiveData; a bare State() carries update = true.
     */
    sealed class ChangeAccountWorkDispatcher {
        data class State(val update: Boolean = true) : ChangeAccountWorkDispatcher()
        data object AccountsListNotifyDispatcher : ChangeAccountWorkDispatcher()
    }

    sealed class AccountDetailsFingerprintState {
        data class Loading private constructor(val loading: Boolean) : AccountDetailsFingerprintState()
        data class Data private constructor(
            val position: Int,
            val data: Any?
        ) : AccountDetailsFingerprintState()

        data object DefaultError : AccountDetailsFingerprintState()
    }

    /**
     * Starts as the literal "none" rather than null, so readers need no null check before a
     * selection is made; both properties come from MainView.
     */
    override var selectedAccountId: String = "none"
    override var accountSelectExpanded: Boolean = false

    /**
     * Unlike the internal writable fields below, this one is public; DeleteAccountFinish sets it
     * directly.
     */
    val uiStateLiveData = MutableLiveData<Event<UiState>>()
    val uiState: LiveData<Event<UiState>> = uiStateLiveData

    internal val extraDataLiveData = MutableLiveData<Event<ExtraDataState>>()
    val extraData: LiveData<Event<ExtraDataState>> = extraDataLiveData

    internal val accountNameLiveData = MutableLiveData<Event<AccountNameState>>()
    val accountName: LiveData<Event<AccountNameState>> = accountNameLiveData

    internal val addAccountLiveData = MutableLiveData<Event<AddAccountState>>()
    val addAccountState: LiveData<Event<AddAccountState>> = addAccountLiveData

    internal val changeAccountLiveData = MutableLiveData<Event<ChangeAccountWorkDispatcher>>()
    val changeAccountState: LiveData<Event<ChangeAccountWorkDispatcher>> = changeAccountLiveData

    /**
     * Has no read-only view here, so only code in this module can observe it.
     */
    internal val fingerprintLiveData = MutableLiveData<Event<AccountDetailsFingerprintState>>()

    /**
     * The account whose details sheet is to be shown.
     */
    internal val accountDetailsLiveData = MutableLiveData<Event<AccountData>>()
    val accountDetails: LiveData<Event<AccountData>> = accountDetailsLiveData

    /**
     * The extra function tile the user opened.
     */
    internal val extraFunctionalityLiveData = MutableLiveData<Event<ExtraFunctionalityModel>>()
    val extraFunctionality: LiveData<Event<ExtraFunctionalityModel>> = extraFunctionalityLiveData

    /**
     * Both streams are typed as any UiState, so the type does not limit them to one subtype.
     */
    internal val balanceLiveData = MutableLiveData<Event<UiState>>()
    val balance: LiveData<Event<UiState>> = balanceLiveData

    internal val modifiedAccountsLiveData = MutableLiveData<Event<UiState>>()

    val modifiedAccounts: LiveData<Event<UiState>> = modifiedAccountsLiveData

    /**
     * Reports each event to AppMetrica under its state's name, with its time and parameters.
     */
    fun sendAnalyticsEvent(vararg events: AnalyticsEvent) {
        events.forEach {
            // A null eventState falls back to the name "ACCOUNT". For example, an event with null
            // state and args {a=1} is reported as "ACCOUNT" with {a=1, dateTime=<its
            // eventDateTime>}; adding the pair to the map replaces any "dateTime" already in args.
            YandexMetrica.reportEvent(it.eventState?.name ?: "ACCOUNT", it.args + ("dateTime" to it.eventDateTime))
        }
    }

    /**
     * The time in ms since [since] (elapsed-realtime clock) under [key].
     */
    fun getTimerArgs(since: Long, key: Any): Map<String, Any?> = mapOf(key.toString() to SystemClock.elapsedRealtime() - since)

    /**
     * The selected account's number, for events about it.
     */
    fun setAccountArgs(): Map<String, Any?> = mapOf("accountNumber" to accountsModel.currentAccountName)

    /**
     * Cancelling the inherited scope stops coroutines still running in it once the screen no
     * longer needs this view model.
     */
    override fun onCleared() {
        scope.cancel()
    }


}
