/*
 * Backs a receipts screen: it fetches a receipt link for a chosen month and the list of months
 * that have receipts, and it reads or changes how bills are delivered for an account. Each request
 * shows progress through the inherited stateLiveData on the main thread, gets a token, calls a use
 * case off the main thread, then hides progress and posts results as Event values. Set
 * accountNumber before getReportReceipt, obtainInvoiceStatus or setInvoiceMethod;
 * getAvailableReceipts reads the account from accountsModel instead. invoiceStatus is shared:
 * obtainInvoiceStatus and setInvoiceMethod write it, and initInvoiceMethod reads it to choose the
 * selector state.
 */
package ru.callelia.mobile.presentation.ereceipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.InvoiceMethod
import ru.callelia.mobile.domain.entity.InvoiceStatus
import ru.callelia.mobile.domain.entity.Profile
import ru.callelia.mobile.domain.entity.UrlData
import ru.callelia.mobile.domain.ext.parseDateToNow
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetAvailableReceiptsUseCase
import ru.callelia.mobile.domain.usecase.GetInvoiceStatusUseCase
import ru.callelia.mobile.domain.usecase.GetProfileUseCase
import ru.callelia.mobile.domain.usecase.GetReportReceiptUseCase
import ru.callelia.mobile.domain.usecase.GetUserEmailUseCase
import ru.callelia.mobile.domain.usecase.SetInvoiceMethodUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

class ReceiptViewModel @Inject constructor(
    private val accountsModel: AccountsModel,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getReportReceiptUseCase: GetReportReceiptUseCase,
    getUserEmailUseCase: GetUserEmailUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getInvoiceStatusUseCase: GetInvoiceStatusUseCase,
    private val setInvoiceMethodUseCase: SetInvoiceMethodUseCase,
    private val getAvailableReceiptsUseCase: GetAvailableReceiptsUseCase,
) : BaseViewModel(), IReceiptView {


    /**
     * One-shot results of receipt requests, posted through reportStateSource; getReportReceipt
     * posts ReportReceipt or Failure, and getAvailableReceipts posts AvailableReceiptDatesState.
     */
    sealed class ReportState {
        data class Failure(val error: String) : ReportState()
        data class ReportReceipt(val url: String) : ReportState()
        data class ReportLs(val url: String) : ReportState()
        data class ReportConsumerCard(val url: String) : ReportState()
        data class AvailableReceiptDatesState(val dates: List<String>) : ReportState()
        data object CurrentMonthNoReport : ReportState()
    }

    /**
     * Screen states posted through uiStateSource: bottom view visibility and which delivery option
     * the selector shows.
     */
    sealed class UiState {
        data class ObtainMethodBottomViewState(val visibilityState: Boolean): UiState()
        data class GetReceiptBottomViewState(val visibilityState: Boolean = false): UiState()
        data object ReceiptSelectorDefault : UiState()
        data object ReceiptSelectorApp : UiState()
        data object ReceiptSelectorEmail : UiState()    }

    var isReportRequested = false

    var isReceiptsRequested = false

    val uiStateLiveData = MutableLiveData<Event<UiState>>()
    val uiStateSource: LiveData<Event<UiState>>
        get() = uiStateLiveData

    /**
     * Sent as the ls/numberLs argument; while it is still empty, requests go out with an empty
     * account.
     */
    var accountNumber: String = ""

    /**
     * Filled by obtainInvoiceStatus from the profile; it becomes empty when the profile response
     * has no data.
     */
    var profileEmail: String = ""

    private val reportStateLiveData = MutableLiveData<Event<ReportState>>()
    val reportStateSource: LiveData<Event<ReportState>>
        get() = reportStateLiveData

    // E-mail delivery is the default until the server reports otherwise
    val invoiceStatus = InvoiceStatus("EMAIL")
    /**
     * Cleared and refilled by getAvailableReceipts. This same list instance is posted in
     * AvailableReceiptDatesState, so a later refill also changes the list an observer already
     * holds.
     */
    val availableReceiptDates = mutableListOf<String>()


    /**
     * The date goes through parseDateToNow before it is sent. A null url on success is posted as
     * an empty string, and a null errorText on failure becomes an empty Failure message.
     */
    fun getReportReceipt(date: String) {
        scope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                stateLiveData.value = Event(LoadingState.Progress(true))
            }
            val authToken = getAuthTokenUseCase()
            val receiptResponse = getReportReceiptUseCase(
                authorization = authToken,
                ls = accountNumber,
                date = date.parseDateToNow()
            )
            withContext(Dispatchers.Main) {
                stateLiveData.value = Event(LoadingState.Progress(false))
            }
            if (receiptResponse.result) {
                withContext(Dispatchers.Main) {
                    val data =(receiptResponse.data as UrlData?)?.url ?: ""
                    reportStateLiveData.value = Event(ReportState.ReportReceipt(data))
                }
            } else {
                withContext(Dispatchers.Main) {
                    reportStateLiveData.value = Event(ReportState.Failure(receiptResponse.errorText ?: ""))
                }
            }
        }
    }

    /**
     * Uses accountsModel.currentAccountName, not accountNumber. The response's result flag is not
     * checked here; the dates are simply mapped from its data, in the order received.
     */
    fun getAvailableReceipts() {
        scope.launch {
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(true))
                }
                val authToken = getAuthTokenUseCase()
                val receiptResponse = getAvailableReceiptsUseCase(
                    authorization = authToken,
                    accountNumber = accountsModel.currentAccountName,
                )
                // The list is rewritten on a Default thread before the main-thread post that hands
                // it to observers.
                availableReceiptDates.apply {
                    clear()
                    addAll(receiptResponse.data.map { it.date })
                }

                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(false))
                    reportStateLiveData.value = Event(ReportState.AvailableReceiptDatesState(availableReceiptDates))
                }

            }
        }
    }

    /**
     * Loads the profile first so that profileEmail is set, then the delivery status, and hides
     * progress only after both calls. If the status call fails, invoiceStatus keeps its previous
     * value and no selector event is posted.
     */
    fun obtainInvoiceStatus() {
        scope.launch {
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(true))
                }
                val authToken = getAuthTokenUseCase()
                val profileResponse = getProfileUseCase(
                    authorization = authToken
                )
                profileEmail = (profileResponse.data as Profile?)?.email ?: ""
                val statusResponse = getInvoiceStatusUseCase(
                    authorization = authToken,
                    numberLs = accountNumber
                )
                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(false))
                }
                if (statusResponse.result) {
                    val status = (statusResponse.data as InvoiceStatus?)?.status  ?: ""
                    invoiceStatus.status = ""
                    // Any value outside POST, ELECTRO and EMAIL, including a missing one, is
                    // stored as EMAIL; for example, "" becomes "EMAIL".
                    when (status) {
                        "POST" -> invoiceStatus.status  = "POST"
                        "ELECTRO" -> invoiceStatus.status  = "ELECTRO"
                        "EMAIL" -> invoiceStatus.status  = "EMAIL"
                        else -> invoiceStatus.status  = "EMAIL"
                    }
                    initInvoiceMethod()
                }
            }
        }
    }

    /**
     * Maps the stored status to a selector state: ELECTRO gives App, EMAIL gives Email, and POST
     * or any other value gives Default. It launches on Main, so background coroutines can call it.
     */
    fun initInvoiceMethod() {
        scope.launch(Dispatchers.Main) {
            when (invoiceStatus.status) {
                "POST" -> {
                    uiStateLiveData.value = Event(UiState.ReceiptSelectorDefault)
                }
                "ELECTRO" -> {
                    uiStateLiveData.value = Event(UiState.ReceiptSelectorApp)
                }
                "EMAIL" -> {
                    uiStateLiveData.value = Event(UiState.ReceiptSelectorEmail)
                }
                else -> {
                    uiStateLiveData.value = Event(UiState.ReceiptSelectorDefault)
                }
            }
        }
    }

    /**
     * method is the e-mail address the bills go to, and phone is always sent empty.
     */
    fun setInvoiceMethod(method: String) {
        scope.launch {
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(true))
                }
                val authToken = getAuthTokenUseCase()
                val methodResponse = setInvoiceMethodUseCase(
                    authorization = authToken,
                    numberLs = accountNumber,
                    email = method,
                    phone = "",
                    // method is the e-mail to send bills to; an empty one means bills in the app
                    defaultType = if (method.isNotEmpty()) "EMAIL" else "ELECTRO"
                )
                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(false))
                }

                // When the response has no InvoiceMethod data, the stored status falls back to
                // POST.
                invoiceStatus.status = (methodResponse.data as InvoiceMethod?)?.type ?: "POST"
                // A successful result shows the method view; a failed one hides it. In both cases
                // the receipt view is hidden first.
                setReceiptSelectedInvoice(methodResponse.result)
            }
        }
    }

    /**
     * Posts two events one after the other on Main: first the receipt bottom view with its default
     * visibility of false, then the method view with the given visibility. Observers that are
     * active receive both, in that order.
     */
    fun setReceiptSelectedInvoice(visibilityState: Boolean) {
        scope.launch {
            withContext(Dispatchers.Main) {
                uiStateLiveData.value = Event(UiState.GetReceiptBottomViewState())
                uiStateLiveData.value = Event(UiState.ObtainMethodBottomViewState(visibilityState))
            }
        }
    }

}
