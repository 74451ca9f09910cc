/*
 * Drives the screen for setting up and cancelling a recurrent payment. Each setter launches a
 * coroutine in viewModelScope and hands this view model to a helper, which can then read and
 * change the shared paymentRequest and validation objects. Results reach the screen as UiState
 * values wrapped in Event and posted to uiLiveData, which the screen observes through the
 * read-only uiState. Cancellation needs paymentsModel to hold at least one method, because its
 * merchant is taken from the first entry.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod
import ru.callelia.mobile.domain.usecase.CheckRecurrentPaymentUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.RecurrentPaymentCancellationUseCase
import ru.callelia.mobile.domain.usecase.RecurrentPaymentLinkUseCase
import ru.callelia.mobile.presentation.main.AccountsModel
import ru.callelia.mobile.presentation.payment.PaymentsModel

class RecurrentPaymentViewModel @Inject constructor(
    val accountModel: AccountsModel,
    val paymentsModel: PaymentsModel,
    val getAuthTokenUseCase: GetAuthTokenUseCase,
    val checkRecurrentPaymentUseCase: CheckRecurrentPaymentUseCase,
    val recurrentPaymentLinkUseCase: RecurrentPaymentLinkUseCase,
    private val recurrentPaymentCancellationUseCase: RecurrentPaymentCancellationUseCase
) : BaseViewModel() {

    /**
     * Closed set of updates the screen can receive, so an observer's when over it can cover every
     * case without an else branch.
     */
    sealed class UiState {
        data class RecurrentStatusState(
            val isActive: Boolean,
            val limit: String,
            val position: Int
        ) : UiState()

        data class MethodsModifiedData(val methods: List<MerchantPaymentMethod>) : UiState()
        data object CancellationHandlerFlow : UiState()
        data class CancellationResult(val success: Boolean) : UiState()
        data class ValidationState(val validation: ValidationData) : UiState()
        data class PaymentFlowHandler(val paymentLink: String) : UiState()
    }

    /**
     * Public and mutable, so any code holding this view model can post to it; uiState exposes the
     * same object typed only as LiveData.
     */
    val uiLiveData = MutableLiveData<Event<UiState>>()
    val uiState: LiveData<Event<UiState>> = uiLiveData

    val paymentRequest = PaymentRequestData()
    val validation = ValidationData()

    private var isProcessing = false

    var isRecurrentActive = false

    /**
     * Launched in viewModelScope, so pending work stops when the view model is cleared; the same
     * holds for the setters below.
     */
    fun setDate(date: String) {
        viewModelScope.launch {
            SetDateAction(date, this@RecurrentPaymentViewModel).execute()
        }
    }

    fun setLimitAmount(amount: String) {
        viewModelScope.launch { setLimitAmountWork(amount, this@RecurrentPaymentViewModel) }
    }

    fun setEmail(email: String) {
        viewModelScope.launch { setEmailWork(email, this@RecurrentPaymentViewModel) }
    }

    fun setSelectedPaymentMethod(method: MerchantPaymentMethod) {
        viewModelScope.launch { setSelectedPaymentMethodWork(this@RecurrentPaymentViewModel, method) }
    }

    fun syncValidation() {
        viewModelScope.launch { syncValidationWork(this@RecurrentPaymentViewModel) }
    }

    fun getPaymentLink() {
        viewModelScope.launch { GetPaymentLinkAction(this@RecurrentPaymentViewModel).execute() }
    }

    // While the payment is active, the flow asks the user to confirm its cancellation.
    fun runRecurrentPaymentFlow() {
        // Runs at once on the caller's thread rather than in a coroutine.
        CancellationHandlerAction(this).execute()
    }

    // Cancels in the background and reports the result on the main thread.
    fun cancelRecurrentPayment() {
        viewModelScope.launch {
            // The token lookup and the cancellation request run on Dispatchers.Default, off the
            // main thread.
            withContext(Dispatchers.Default) {
                val token = getAuthTokenUseCase()
                val accountNumber = accountModel.currentAccountName
                // Index 0 fails if methods is empty.
                val merchant = paymentsModel.methods[0].merchant
                val response = recurrentPaymentCancellationUseCase(
                    token,
                    accountNumber,
                    merchant
                )
                if (response.result) {
                    scope.launch {
                        // LiveData.value may only be set on the main thread, so the result is
                        // switched to Dispatchers.Main before posting; a false result reaches the
                        // screen the same way as a true one.
                        withContext(Dispatchers.Main) {
                            uiLiveData.value = Event(UiState.CancellationResult(true))
                        }
                    }
                } else {
                    scope.launch {
                        withContext(Dispatchers.Main) {
                            uiLiveData.value = Event(UiState.CancellationResult(false))
                        }
                    }
                }
            }
        }
    }

    /**
     * Per-field check flags; isValid starts true while every per-field flag starts false.
     */
    class ValidationData {
        var isDateValid: Boolean = false
        var isAmountValid: Boolean = false
        var isEmailValid: Boolean = false
        var isMethodValid: Boolean = false
        var isValid: Boolean = true
        var isChecked: Boolean = false
    }

    /**
     * amount starts at "100" until the limit is set. The other fields stay empty or null until set.
     */
    class PaymentRequestData {
        var method: MerchantPaymentMethod? = null
        var amount = "100"
        var date = ""
        var email = ""
        var orderId = ""
        var description = ""
        var comment = ""
    }
}
