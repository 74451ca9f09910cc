package ru.callelia.mobile.presentation.payment.pay

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.Payment
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod
import ru.callelia.mobile.domain.entity.PaymentPageData
import ru.callelia.mobile.domain.entity.PaymentServiceItem
import ru.callelia.mobile.domain.entity.SBPData
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetDefaultPaymentLinkUseCase
import ru.callelia.mobile.domain.usecase.GetProfileUseCase
import ru.callelia.mobile.domain.usecase.GetSBPPaymentDataUseCase

class PaymentViewModel(
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getDefaultPaymentLinkUseCase: GetDefaultPaymentLinkUseCase,
    private val getSBPPaymentDataUseCase: GetSBPPaymentDataUseCase
) : ViewModel() {

    private val mutableUiState = MediatorLiveData<Event<PaymentUiState>>()
    private val _stateLiveData: MediatorLiveData<Event<LoadingState>> = MediatorLiveData()
    private val errorLiveData = MediatorLiveData<Event<Pair<String, String>>>()

    /**
     * Filled only from selected paymentServices at the start of each successful default payment
     * run.
     */
    private val usls = ArrayList<Payment.UslsDto>()
    private val paymentServices = ArrayList<PaymentServiceItem>()

    private var selectedMethod: MerchantPaymentMethod? = null

    /**
     * Sent as passportNum in the default payment request. It starts out empty.
     */
    private var lastOrderNumber: String = ""

    sealed class PaymentUiState() {
        class SBPData(val qrLink: String) : PaymentUiState()
    }

    /**
     * Requests SBP data for orderNum and hands its link to the UI state as a QR link.
     */
    fun runSBPPaymentFLow(orderNum: String) {
        viewModelScope.launch {
            // Repository calls run on Dispatchers.Default. Each update to UI state is switched to
            // Dispatchers.Main first.
            withContext(context = Dispatchers.Default) {
                // Default text for failures whose result carries no message of its own.
                var errorMessage: String = "Пожалуйста, попробуйте позднее."

                withContext(context = Dispatchers.Main) {
                    showLoadingProgress(show = true)
                }

                val authToken = getAuthTokenUseCase()
                val sbpDataResult =
                    getSBPPaymentDataUseCase(authToken, orderNum)
                // Progress is hidden before the result is examined, so it is already off when
                // either the SBP data or an error is shown.
                withContext(context = Dispatchers.Main) {
                    showLoadingProgress(show = false)
                }

                if (sbpDataResult.isSucceeded) {
                    val data = sbpDataResult.data
                    // A successful result with no data is still reported as an error, using the
                    // default message.
                    if (data == null) {
                        postError(title = "Произошла ошибка", errorMessage)
                    } else {
                        withContext(context = Dispatchers.Main) {
                            showSbpData(data)
                        }
                    }
                } else {
                    val message = sbpDataResult.message
                    if (message == null) {
                        postError(title = "Произошла ошибка", errorMessage)
                    } else {
                        errorMessage = message
                        postError(title = "Произошла ошибка", errorMessage)
                    }
                }
            }
        }
    }

    fun runDefaultPaymentFlow() {
        viewModelScope.launch {
            withContext(context = Dispatchers.Default) {
                var errorMessage: String = "Пожалуйста, попробуйте позднее."

                withContext(context = Dispatchers.Main) {
                    showLoadingProgress(show = true)
                }

                val authToken = getAuthTokenUseCase()
                val profileResult = getProfileUseCase(authToken)

                if (profileResult.isSucceeded) {
                    // Cleared first so that a repeated run sends only the services that are
                    // selected now, not those from an earlier run.
                    usls.clear()
                    paymentServices
                        .filter { it.selected }
                        .forEach {
                            // Each amount is sent twice: in cents from the item's getters, and as
                            // a Float converted from the item's amount fields.
                            usls.add(
                                Payment.UslsDto(
                                    name = it.name,
                                    codeInBilling = it.codeInBilling,
                                    transAmount = it.getAmountCents(),
                                    transAmountBills = it.getAmountBillsCents(),
                                    amount = it.amount.toFloat(),
                                    amountBills = it.amountBills.toFloat()
                                )
                            )
                        }
                    // selectedMethod must be set before this flow runs. A null here throws inside
                    // the coroutine, and no error is posted.
                    val paymentDefaultRequest = Payment.DefaultRequest(
                        passportNum = lastOrderNumber,
                        email = profileResult.data?.email,
                        phone = profileResult.data?.phone,
                        merchantUri = selectedMethod!!.merchant,
                        usls = usls
                    )

                    // if pay by card
                    if (selectedMethod!!.type == "CARD") {
                        // Only CARD methods carry a card id. Other method types send the request
                        // without cardId.
                        paymentDefaultRequest.cardId = selectedMethod!!.id
                    }

                    val paymentPageDataResult =
                        getDefaultPaymentLinkUseCase(
                            authToken,
                            paymentDefaultRequest
                        )
                    // On this path progress is hidden only after the payment link request has
                    // finished, not after the profile request.
                    withContext(context = Dispatchers.Main) {
                        showLoadingProgress(show = false)
                    }

                    if (paymentPageDataResult.isSucceeded) {
                        val data = paymentPageDataResult.data
                        if (data == null) {
                            postError(title = "Произошла ошибка", errorMessage)
                        } else {
                            withContext(context = Dispatchers.Main) {
                                showPaymentLink(data)
                            }
                        }
                    } else {
                        val message = paymentPageDataResult.message
                        if (message == null) {
                            postError(title = "Произошла ошибка", errorMessage)
                        } else {
                            errorMessage = message
                            postError(title = "Произошла ошибка", errorMessage)
                        }
                    }
                } else {
                    val message = profileResult.message
                    if (message == null) {
                        postError(title = "Произошла ошибка", errorMessage)
                    } else {
                        errorMessage = message
                        postError(title = "Произошла ошибка", errorMessage)
                    }
                }
            }
        }
    }

    // Called from a background dispatcher, so the value is posted
    private fun postError(title: String, message: String) {
        errorLiveData.postValue(Event(title to message))
    }

    /**
     * Callers invoke this only inside a Dispatchers.Main context.
     */
    private suspend fun showLoadingProgress(show: Boolean) {
        _stateLiveData.l(Event(LoadingState.Progress(show)))
    }

    private suspend fun showPaymentLink(data: PaymentPageData) {
    }

    private suspend fun showSbpData(data: SBPData) {
        mutableUiState.l(Event(PaymentUiState.SBPData(data.link)))
    }
}
