/*
 * Drives the new-credentials screen. submitLoginNewPassword confirms the code and new password,
 * then authorize signs in, saves the token, login and password, and loads account details.
 * Progress is shown by setting LoadingState.Progress(true) on stateLiveData first, and each
 * handled branch of both steps sets Progress(false) again. Errors reach dataLiveData as
 * ErrorState.Failure. A successful account load stores the details through
 * setAccountBaseDataItemsUseCase and signals accountsLiveData. Requests run off the main thread,
 * while LiveData values are set on Dispatchers.Main or posted.
 */
package ru.callelia.mobile.presentation.newcredentials

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.models.AuthToken
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.entity.AccountListItem
import ru.callelia.mobile.domain.state.AccountsState
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.AccountsListUseCase
import ru.callelia.mobile.domain.usecase.ChangeAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.ChangeLoginUseCase
import ru.callelia.mobile.domain.usecase.ChangePasswordUseCase
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase
import ru.callelia.mobile.domain.usecase.GetAccountsUseCase
import ru.callelia.mobile.domain.usecase.GetProfileUseCase
import ru.callelia.mobile.domain.usecase.SetAccountBaseDataItemsUseCase
import ru.callelia.mobile.domain.usecase.UserAuthUseCase
import ru.callelia.mobile.domain.usecase.UserCodeSuccessUseCase

class NewCredentialsViewModel @Inject constructor(
    private val userCodeSuccessUseCase: UserCodeSuccessUseCase,
    private val userAuthUseCase: UserAuthUseCase,
    getAccountsUseCase: GetAccountsUseCase,
    getProfileUseCase: GetProfileUseCase,
    private val changeAuthTokenUseCase: ChangeAuthTokenUseCase,
    private val changeLoginUseCase: ChangeLoginUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val accountsListUseCase: AccountsListUseCase,
    private val setAccountBaseDataItemsUseCase: SetAccountBaseDataItemsUseCase,
    private val getAccountDetailsUseCase: GetAccountDetailsUseCase
) : BaseViewModel() {


    val authorizationLiveData: MutableLiveData<Event<Any>> = MutableLiveData()
    val accountsLiveData: MutableLiveData<Event<AccountsState>> = MutableLiveData()
    /**
     * Same LiveData instance as accountsLiveData, so observers of either name receive the same
     * events.
     */
    val accounts: MutableLiveData<Event<AccountsState>> = accountsLiveData

    /**
     * Empty until a successful login. Set by authorize and read by the accounts request.
     */
    private var accessToken: String = ""

    /**
     * Returns once the credentials are saved. Account loading continues in a separate coroutine
     * launched on scope, so callers cannot await it. On login failure it only hides progress and
     * posts the error.
     */
    private suspend fun authorize(login: String, password: String) {
        val loginResult = userAuthUseCase(login, password)
        if(loginResult.result){
            // A successful result without a token stores AuthToken.EMPTY instead of null.
            accessToken = (loginResult.data as AuthToken?)?.token ?: AuthToken.EMPTY
            changeAuthTokenUseCase(accessToken)
            changeLoginUseCase(login)
            changePasswordUseCase(password)
            // Local copy captured by the nested getAccountDetails, so the detail requests use the
            // token from this login.
            val token = accessToken

            // Yields the details with mainLs copied from the list item, or null when the request
            // fails or returns no data.
            suspend fun getAccountDetails(item: AccountListItem): AccountData?{
                val details = getAccountDetailsUseCase(token, item.accountNumber)
                return if(details.result){
                    details.data?.apply {
                        mainLs = item.mainLs
                    }
                } else {
                    null
                }
            }
            scope.launch {
                withContext(Dispatchers.Default){
                    val response = accountsListUseCase(accessToken)
                    if(response.success){
                        // One async IO request per account runs concurrently, and awaitAll returns
                        // the results in the original list order.
                        val deffList: MutableList<Deferred<AccountData?>> = mutableListOf()
                        response.data!!.forEach {
                            val defferd = async(Dispatchers.IO) {
                                getAccountDetails(it)
                            }
                            deffList.add(defferd)
                        }
                        val deffs = deffList.awaitAll().toMutableList()
                        // A single failed detail request abandons the whole load. For example,
                        // with three accounts and results [a, null, c], progress is hidden,
                        // nothing is stored and no error event is posted.
                        if(deffs.contains(null)){
                            withContext(Dispatchers.Main){
                                stateLiveData.value = Event(LoadingState.Progress(false))
                            }
                            return@withContext
                        }
                        // Every element is already non-null after the check above. An empty
                        // account list produces an empty list here, which only hides progress.
                        val list = deffs.filterNotNull().toMutableList()
                        if(list.isNotEmpty()){
                            setAccountBaseDataItemsUseCase(ArrayList(list))
                            withContext(Dispatchers.Main){
                                stateLiveData.value = Event(LoadingState.Progress(false))
                                // The event carries an empty list. The loaded details are passed
                                // on only through setAccountBaseDataItemsUseCase.
                                accountsLiveData.value = Event(AccountsState.Success(ArrayList()))
                            }

                        } else {
                            withContext(Dispatchers.Main){
                                stateLiveData.value = Event(LoadingState.Progress(false))
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main){
                            stateLiveData.value = Event(LoadingState.Progress(false))
                        }
                        // postValue delivers the error asynchronously. A missing error code
                        // becomes an empty string, and missing text falls back to the default
                        // message.
                        dataLiveData.postValue(
                            Event(ErrorState.Failure(response.errorCode?.toString() ?: "", response.errorText
                                ?: "Пожалуйста, попробуйте позднее.")))

                    }
                }
            }
        } else {
            withContext(Dispatchers.Main){
                stateLiveData.value = Event(LoadingState.Progress(false))
            }
            dataLiveData.postValue(Event(ErrorState.Failure(loginResult.getErrorCode(), loginResult.errorText
                ?: "Пожалуйста, попробуйте позднее.")))
        }
    }

    /**
     * Shows progress before the code check. On success it continues into authorize with login and
     * password; otherwise it hides progress and posts the failure.
     */
    fun submitLoginNewPassword(login: String, code: String, newPassword: String, password: String){
        scope.launch {
            withContext(Dispatchers.Default){
                withContext(Dispatchers.Main){
                    stateLiveData.value = Event(LoadingState.Progress(true))
                }
                val answer = userCodeSuccessUseCase(login, code, newPassword, password)
                if(answer.result){
                    authorize(login, password)
                } else {
                    withContext(Dispatchers.Main){
                        stateLiveData.value = Event(LoadingState.Progress(false))
                    }
                    dataLiveData.postValue(Event(ErrorState.Failure(answer.getErrorCode(), answer.errorText?: "Пожалуйста, попробуйте позднее.")))
                }
            }
        }
    }
}
