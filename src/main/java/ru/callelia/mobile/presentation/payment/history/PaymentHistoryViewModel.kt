/*
 * Holds the payment-history screen state and publishes it to the view as one-shot Event values in
 * LiveData. initData sets a default date range and loads history for it. applyDates and
 * loadPaymentsHistory handle a range the user picks. loadLink fetches a link for one transaction.
 * Each loader runs on Dispatchers.Default and switches to Main to set LiveData directly, or uses
 * postValue from the background thread. History results are flattened into the shared items list:
 * a TitleValue header for each date, followed by that date's records.
 */
package ru.callelia.mobile.presentation.payment.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.TitleValue
import ru.callelia.mobile.domain.ext.currentDateTimeString
import ru.callelia.mobile.domain.ext.currentLocalDateTimeString
import ru.callelia.mobile.domain.ext.formatDateTime
import ru.callelia.mobile.domain.ext.parseDateToNow
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetPaymentsHistoryUseCase
import ru.callelia.mobile.domain.usecase.GetTransactionLinkUseCase
import ru.callelia.mobile.presentation.main.AccountsModel
import ru.callelia.mobile.presentation.payment.PaymentsModel

class PaymentHistoryViewModel @Inject constructor(
    paymentsModel: PaymentsModel,
    private val accountsModel: AccountsModel,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val paymentsHistoryUseCase: GetPaymentsHistoryUseCase,
    private val getTransactionLinkUseCase: GetTransactionLinkUseCase,
) : BaseViewModel(), IPaymentHistoryView {

    /**
     * Date range currently in effect. initData stores the raw initial strings here, and applyDates
     * stores the parsed values.
     */
    private var datePeriod: Pair<String?, String?> = null to null
    /**
     * Lazy, so the timestamp is taken on first access and then reused by every later initData
     * call.
     */
    private val fromInitialDate = lazy { currentDateTimeString() }
    private val toInitialDate = lazy { currentLocalDateTimeString() }

    /**
     * Reused by both history loaders: it is cleared and refilled on each success. UiState.Data
     * holds this same instance, not a copy.
     */
    private val items: ArrayList<Item> = arrayListOf()

    private val uiState = MutableLiveData<Event<UiState>>()
    val uiStateLiveData = uiState

    private val linkState = MutableLiveData<Event<TransactionLink>>()
    val linkStateLiveData = linkState

    /**
     * Only records the range and updates its label, which shows the unparsed input strings. It
     * does not load anything; loadPaymentsHistory parses the dates again itself.
     */
    fun applyDates(startDate: String, endDate: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                val start = startDate.parseDateToNow()
                val end = endDate.parseDateToNow()
                datePeriod = start to end
                withContext(Dispatchers.Main) {
                    // The value setter must run on the main thread, hence the Main switch.
                    uiState.value = Event(UiState.DatePeriod("$startDate - $endDate"))
                }
            }
        }
    }

    fun initData() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                datePeriod = fromInitialDate.value to toInitialDate.value
                // postValue is callable from this background thread and delivers on the main
                // thread later.
                uiState.postValue(Event(
                    UiState.DatePeriod(
                        "${fromInitialDate.value.formatDateTime("dd/MM/yyyy")} - ${toInitialDate.value.formatDateTime("dd/MM/yyyy")}"
                    )
                ))
                // Suspends for 200 ms between posting the date label and setting the loading flag,
                // without blocking a thread.
                delay(200)
                withContext(Dispatchers.Main) {
                    uiState.value = Event(UiState.Loading(true))
                }
                val token = getAuthTokenUseCase()
                val account = accountsModel.currentAccountName
                // Queries with the lazy initial timestamps directly, not with datePeriod.
                val result = paymentsHistoryUseCase(
                    token,
                    account,
                    fromInitialDate.value,
                    toInitialDate.value
                )
                withContext(Dispatchers.Main) {
                    uiState.value = Event(UiState.Loading(false))
                }
                if (result.success) {
                    val data = result.data
                    // Every record must have a non-null date, or the !! throws. groupBy keeps keys
                    // in first-seen order. For example, records dated A, B, A become
                    // [TitleValue(A), r1, r3, TitleValue(B), r2].
                    val resultData = data
                        .groupBy(
                            keySelector = { it.date!! },
                        )
                    items.clear()
                    resultData.forEach { (key, value) ->
                        items.add(TitleValue(key))
                        items.addAll(value)
                    }
                    uiState.postValue(Event(UiState.Data(items)))
                } else {
                    // Failures go to the inherited dataLiveData instead of UiState.Failure. A
                    // missing errorText falls back to a fixed message.
                    dataLiveData.postValue(
                        Event(
                            ErrorState.Failure(
                                code = result.errorCode.toString(),
                                message = result.errorText ?: "Пожалуйста, попробуйте позднее."
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows progress through the inherited stateLiveData and reports the outcome on linkState, or
     * on dataLiveData for a server error.
     */
    fun loadLink(transactionId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(true))
                }
                // An empty id skips the network call. Progress is turned off and the default
                // Failure message is sent.
                if (transactionId.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        stateLiveData.value = Event(LoadingState.Progress(false))
                        linkState.value = Event(TransactionLink.Failure())
                    }
                    // Leaves only the Default block; the launched coroutine then ends.
                    return@withContext
                }
                val token = getAuthTokenUseCase()
                val account = accountsModel.currentAccountName
                val result = getTransactionLinkUseCase(token, account, transactionId)
                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(false))
                }
                // This use case's result exposes the flag as result rather than success, and
                // carries no error code, so the code is sent empty.
                if (result.result) {
                    // A successful result without data or url still emits Data, with an empty
                    // link.
                    val data = TransactionLink.Data(result.data?.url ?: "")
                    linkState.postValue(Event(data))
                } else {
                    dataLiveData.postValue(
                        Event(
                            ErrorState.Failure(
                                code = "",
                                message = result.errorText ?: "Пожалуйста, попробуйте позднее."
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Same flow as the load in initData, but for caller-given dates. The result is published with
     * the value setter on Main instead of postValue.
     */
    fun loadPaymentsHistory(startDate: String, endDate: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    uiState.value = Event(UiState.Loading(true))
                }
                val token = getAuthTokenUseCase()
                val account = accountsModel.currentAccountName
                val start = startDate.parseDateToNow()
                val end = endDate.parseDateToNow()
                val result = paymentsHistoryUseCase(token, account, start, end)
                withContext(Dispatchers.Main) {
                    uiState.value = Event(UiState.Loading(false))
                }
                if (result.success) {
                    val data = result.data
                    val resultData = data
                        .groupBy(
                            keySelector = { it.date!! },
                        )
                    items.clear()
                    resultData.forEach { (key, value) ->
                        items.add(TitleValue(key))
                        items.addAll(value)
                    }
                    withContext(Dispatchers.Main) {
                        uiState.value = Event(UiState.Data(items))
                    }
                } else {
                    dataLiveData.postValue(
                        Event(
                            ErrorState.Failure(
                                code = result.errorCode.toString(),
                                message = result.errorText ?: "Пожалуйста, попробуйте позднее."
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Screen states delivered through uiStateLiveData. Each one is wrapped in an Event.
     */
    sealed class UiState {
        data class DatePeriod(val period: String) : UiState()

        data class Data(val items: ArrayList<Item>) : UiState()

        data class Loading(val loading: Boolean) : UiState()

        data class Failure(val error: String) : UiState()
    }

    sealed class TransactionLink {
        data class Data(val link: String) : TransactionLink()

        /**
         * Default message used by loadLink when the transaction id is empty.
         */
        data class Failure(val error: String = "Не удалось получить идентификатор транзакции") : TransactionLink()
    }

}
