/*
 * Binds a personal account to the user, by surname or by amount, and reports the outcome through
 * three LiveData streams. Both handlers follow one path: show progress on stateLiveData, get an
 * auth token, and call the bind use case. On failure they post an ErrorState.Failure to
 * dataLiveData. On success they fetch the account details, add the account to the shared list in
 * accountsModel if it is absent, hide progress and emit a UiState.Data message. The handlers
 * differ only in whether the bind call receives a surname or an amount.
 */
package ru.callelia.mobile.presentation.bindaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.AccountsListUseCase
import ru.callelia.mobile.domain.usecase.BindLsUseCase
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.SetAccountBaseDataItemsUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

/**
 * The accountsModel instance holds the account list that successful binds extend, so every holder
 * of that model sees the new account.
 */
class BindLsViewModel @Inject constructor(
    private val accountsModel: AccountsModel,
    private val bindLsUseCase: BindLsUseCase,
    private val authTokenUseCase: GetAuthTokenUseCase,
    accountsListUseCase: AccountsListUseCase,
    setAccountBaseDataItemsUseCase: SetAccountBaseDataItemsUseCase,
    private val getAccountDetailsUseCase: GetAccountDetailsUseCase,
) : BaseViewModel(), BindLsView {

    /**
     * Состояния отображения UI.
     */
    sealed class UiState {
        /**
         * Данные.
         *
         * @property message Сообщение об успешности выполнения операции.
         */
        data class Data(
            val message: String,
        ) : UiState()
    }

    /**
     * This is the private mutable source, and uiStateAlias exposes the same object, so the view
     * observes exactly what the handlers write here.
     */
    private val uiStateLiveData = MutableLiveData<Event<UiState>>()

    /**
     * LiveData с состоянием отображения UI.
     */
    override val uiStateAlias = uiStateLiveData

    /**
     * Привязывает лицевой счет вместе с фамилией.
     *
     * @see BindLsView.onBindLsWithSurname
     */
    override fun onBindLsWithSurname(
        lsNumber: String,
        surname: String,
        token: String?
    ) {
        // Launching in viewModelScope ties the work to the view model's lifetime, so it is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            // The body runs on Dispatchers.Default, and each LiveData.value write switches to
            // Dispatchers.Main because setValue must be called on the main thread.
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(true))
                }

                // A token is requested on each call and is reused for both the bind request and
                // the details request.
                val authToken = authTokenUseCase()

                // A null token argument is passed on as an empty string, and the last argument is
                // always false.
                val bindResposeDto = bindLsUseCase(authToken, lsNumber, surname, token ?: "", false)

                // A false result takes the failure branch, which hides progress before reporting
                // the error.
                if (bindResposeDto.result.not()) {
                    withContext(Dispatchers.Main) {
                        stateLiveData.value = Event(LoadingState.Progress(false))
                    }
                    val errorMessage = bindResposeDto.errorText
                        ?: "Пожалуйста, попробуйте позднее"

                    // postValue is safe from a background thread. If errorText is null, the
                    // failure carries code "Ошибка!" and message "Пожалуйста, попробуйте позднее".
                    dataLiveData.postValue(Event(
                        ErrorState.Failure(
                            code = "Ошибка!",
                            message = errorMessage,
                        )
                    ))
                } else {

                    // Details are requested only after a successful bind, using the same auth
                    // token and account number.
                    val accountDetailsResponse = getAccountDetailsUseCase(
                        authToken,
                        lsNumber,
                    )

                    // If this request fails or returns null data, the list stays unchanged, but
                    // the bind is still reported as successful below.
                    if (accountDetailsResponse.result) {
                        accountDetailsResponse.data?.let {
                            // If data is not an AccountData, this cast throws ClassCastException.
                            val account = it as AccountData
                            val accounts = accountsModel.accounts
                            // Счет добавляется в общий список только один раз
                            if (!accounts.contains(account)) {
                                accounts.add(account)
                            }
                        }
                    }

                    withContext(Dispatchers.Main) {
                        stateLiveData.value = Event(LoadingState.Progress(false))
                        // If data is null, the cast yields null and the fallback text "Лицевой
                        // счет добавлен" is shown.
                        val message = bindResposeDto.data as TextMessageDto?
                        uiStateLiveData.value =
                            Event(UiState.Data(message = message?.message
                                ?: "Лицевой счет добавлен"))
                    }
                }
            }
        }
    }

    /**
     * Привязывает лицевой счет вместе с суммой.
     *
     * @see BindLsView.onBindLsWithAmount
     */
    override fun onBindLsWithAmount(
        lsNumber: String,
        amount: String,
        token: String?
    ) {
        // This handler runs the same sequence as onBindLsWithSurname, but passes amount where that
        // method passes surname.
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(true))
                }

                val authToken = authTokenUseCase()

                // The amount goes to the bind use case as a string, in the same argument slot that
                // the surname uses in the other handler.
                val bindResposeDto = bindLsUseCase(authToken, lsNumber, amount, token ?: "", false)

                if (bindResposeDto.result.not()) {
                    withContext(Dispatchers.Main) {
                        stateLiveData.value = Event(LoadingState.Progress(false))
                    }
                    val errorMessage = bindResposeDto.errorText
                        ?: "Пожалуйста, попробуйте позднее"

                    dataLiveData.postValue(Event(
                        ErrorState.Failure(
                            code = "Ошибка!",
                            message = errorMessage,
                        )
                    ))
                } else {
                    val accountDetailsResponse = getAccountDetailsUseCase(
                        authToken,
                        lsNumber,
                    )

                    if (accountDetailsResponse.result) {
                        accountDetailsResponse.data?.let {
                            // This cast has the same requirement as in the surname path: data must
                            // be an AccountData.
                            val account = it as AccountData
                            val accounts = accountsModel.accounts
                            // Счет добавляется в общий список только один раз
                            if (!accounts.contains(account)) {
                                accounts.add(account)
                            }
                        }
                    }

                    withContext(Dispatchers.Main) {
                        stateLiveData.value = Event(LoadingState.Progress(false))
                        // A null or non-message data value follows the same fallback rule as the
                        // surname path.
                        val message = bindResposeDto.data as TextMessageDto?
                        uiStateLiveData.value = Event(UiState.Data(message = message?.message
                            ?: "Лицевой счет добавлен"))
                    }
                }
            }
        }
    }
}
