/*
 * Runs the bill-payment screen: it loads an account's payable services and merchants, keeps the
 * user's choices in shared lists and asks for a payment link for the chosen services.
 * getPaymentMerchants fills paymentServices and paymentsModel.methods and posts the services
 * through mutableUiState. After that, the selected flags on those items decide what is paid.
 * hasPayableServices and runDefaultPaymentFlow both rebuild uslsDtos from the selected services,
 * so the last of them to run sets its contents. Network calls run off the main thread, while
 * progress, title and link callbacks switch to Dispatchers.Main. Errors go through dataLiveData
 * and screen states through mutableUiState.
 */
package ru.callelia.mobile.presentation.payment.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.data.remote.model.Payment
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.MerchantPaymentData
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod
import ru.callelia.mobile.domain.entity.PaymentServiceItem
import ru.callelia.mobile.domain.entity.SBPData
import ru.callelia.mobile.domain.entity.TotalAmountLabel
import ru.callelia.mobile.domain.ext.kopecksToRubles
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.usecase.BankListUseCase
import ru.callelia.mobile.domain.usecase.DeleteCardUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetDefaultPaymentLinkUseCase
import ru.callelia.mobile.domain.usecase.GetPaymentMerchantsUseCase
import ru.callelia.mobile.domain.usecase.GetProfileUseCase
import ru.callelia.mobile.domain.usecase.GetSBPLinkUseCase
import ru.callelia.mobile.domain.usecase.GetSberPayLinkUseCase
import ru.callelia.mobile.presentation.main.AccountsModel
import ru.callelia.mobile.presentation.payment.PaymentsModel

/**
 * Gets its models and use cases by injection. bankListHandlerUseCase has no val, so it is a plain
 * constructor parameter and is not kept as a property.
 */
class PaymentViewModel @Inject constructor(
    val paymentsModel: PaymentsModel,
    val accountsModel: AccountsModel,
    val getAuthTokenUseCase: GetAuthTokenUseCase,
    val getPaymentMerchantsUseCase: GetPaymentMerchantsUseCase,
    val getSberPayLinkUseCase: GetSberPayLinkUseCase,
    val getSBPLinkUseCase: GetSBPLinkUseCase,
    val getDefaultPaymentLinkUseCase: GetDefaultPaymentLinkUseCase,
    val getProfileUseCase: GetProfileUseCase,
    val deleteCardUseCase: DeleteCardUseCase,
    bankListHandlerUseCase: BankListUseCase
) : BaseViewModel(), IPaymentView {

    // Инициализируем UI-состояния и логические структуры
    val mutableUiState = MutableLiveData<Event<PaymentUiState>>()
    /**
     * A read-only view of mutableUiState. Both names refer to the same LiveData, so a post to
     * either reaches the same observers.
     */
    val uiState: LiveData<Event<PaymentUiState>> = mutableUiState

    private val validationState = MutableLiveData<ValidationState>()

    /**
     * clearSelectedMethod empties this list together with selectedMethod.
     */
    val paymentMethods: ArrayList<MerchantPaymentMethod> = ArrayList()

    /**
     * Each successful getPaymentMerchants replaces it in full. The selected flag on its items
     * decides what hasPayableServices, hasSelectedService and runDefaultPaymentFlow include.
     */
    val paymentServices: ArrayList<PaymentServiceItem> = ArrayList()

    val merchantMethods: ArrayList<MerchantPaymentMethod> = ArrayList()

    private val methodItems: ArrayList<Any> = ArrayList()

    val amountItems: ArrayList<Any> = ArrayList()

    /**
     * hasPayableServices and runDefaultPaymentFlow both write here. Each clears it and refills it
     * from the services selected at that moment.
     */
    val uslsDtos: ArrayList<Payment.UslsDto> = ArrayList()

    /**
     * Must be non-null before runDefaultPaymentFlow, which dereferences it with !!. That flow
     * reads its merchant, and its id when the type is CARD.
     */
    var selectedMethod: MerchantPaymentMethod? = null

    /**
     * Holds the last successful merchant response. A failed load leaves the previous value in
     * place.
     */
    var paymentData: MerchantPaymentData? = null

    /**
     * getPaymentMerchants sets this from its sberPayReady argument at the start of the call.
     */
    var isProcessing: Boolean = false

    /**
     * Built here rather than taken from the merchant list. Its id is "SBERATOM" and its type
     * "SBER", the type the pay screen matches to show the SberPay button.
     */
    val sberPayMethod = MerchantPaymentMethod(
        id = "SBERATOM",
        mps = null,
        merchant = "",
        type = "SBER",
        name = "SberPay",
        mask = null
    )
    /**
     * Here id and type are both "SBP".
     */
    val sbpMethod = MerchantPaymentMethod(
        id = "SBP",
        mps = null,
        merchant = "",
        type = "SBP",
        name = "Система Быстрых Платежей",
        mask = null
    )

    var accountName: String = ""
    /**
     * Sent as the account in both the merchant request and the default payment request, so it must
     * be set before either runs.
     */
    var accountNumber: String = ""
    /**
     * runDefaultPaymentFlow takes email and phone from the fetched profile, not from these fields.
     */
    var email: String = ""
    var phoneNumber: String = ""

    /**
     * Returns the type of the first selected merchant method ("SBP", "SBER", "BANK", "CARD"), or
     * null when the list is empty or nothing is selected.
     */
    fun getSelectedMethodId(): String? {
        return merchantMethods.firstOrNull { it.selected }?.type
    }

    /**
     * Only the chosen method and the paymentMethods list are reset. merchantMethods and the
     * selected flags on its items are left as they are.
     */
    fun clearSelectedMethod() {
        selectedMethod = null
        paymentMethods.clear()
    }

    // Состояние ошибки
    internal fun postError(code: String, message: String) {
        // Uses postValue, so runDefaultPaymentFlow can call it from Dispatchers.Default. The error
        // goes to the base class's dataLiveData, not to mutableUiState.
        dataLiveData.postValue(Event(ErrorState.Failure(code, message)))
    }

    /**
     * Loads the account's payable services and the merchants that take them, then shows the
     * services and their total. SberPay is offered only when sberPayReady.
     */
    suspend fun getPaymentMerchants(sberPayReady: Boolean) {
        isProcessing = sberPayReady
        // loading covers only the network call. It is reset before the result is checked, whether
        // the call succeeded or not.
        loading = true
        showMerchantsProgress()
        val result = getPaymentMerchantsUseCase(getAuthTokenUseCase(), accountNumber)
        loading = false
        // Set on the main thread: posted, it would be lost to the posts that follow.
        withContext(Dispatchers.Main) { hideMerchantsProgress() }
        val data = result.data
        // A true result flag and non-null data are both needed. If either fails,
        // showMerchantsError runs and the lists keep their old contents.
        if (result.result && data != null) {
            paymentData = data
            // The auto-payment screen offers these methods and reads its merchant from the first.
            paymentsModel.methods.clear()
            data.paymentMethods?.let { paymentsModel.methods.addAll(it) }
            // Cleared before refilling, so a repeated load does not append duplicates.
            paymentServices.clear()
            data.paymentServices.forEach {
                // oldAmount and oldAmountBills start equal to amount and amountWithBills, so the
                // loaded values stay on the item. payableMerchant is the service's first merchant,
                // or an empty string when its merchants list is empty.
                paymentServices.add(
                    PaymentServiceItem(
                        codeInBilling = it.codeInBilling,
                        name = it.name,
                        amount = it.amount,
                        amountBills = it.amountWithBills,
                        oldAmount = it.amount,
                        oldAmountBills = it.amountWithBills,
                        nds = it.nds,
                        payableMerchant = it.merchants.firstOrNull().orEmpty(),
                        payableMerchants = it.merchants
                    )
                )
            }
            // The title shows the paid account's balance in roubles, a debt with a minus.
            accountsModel.currentAccount.account?.let { accountsModel.balance = kopecksToRubles((-it.balance).toString()) }
            // The minus is applied to the stored balance before conversion: a balance of 1050
            // kopecks goes in as "-1050". When currentAccount.account is null, the balance is not
            // recomputed and the previous accountsModel.balance is shown.
            withContext(Dispatchers.Main) { showBalanceTitle(this@PaymentViewModel, accountsModel.balance) }
            // toList posts a new list, so later changes to paymentServices do not alter the list
            // already sent. The total is computed only after the services are posted.
            mutableUiState.postValue(Event(PaymentUiState.PaymentServicesData(paymentServices.toList())))
            calculateTotalAmountValue()
        } else {
            showMerchantsError()
        }
    }

    /**
     * Pays the selected services by card or bank on the payment page: its link is posted as
     * PaymentLinkData.
     */
    suspend fun runDefaultPaymentFlow() {
        // The whole flow runs on Dispatchers.Default. Only the progress and link callbacks switch
        // to Main.
        withContext(context = Dispatchers.Default) {
            // This fallback text is used when a failing result has no errorText, or when a
            // successful link response has no data.
            var errorMessage: String = "Пожалуйста, попробуйте позднее."

            withContext(context = Dispatchers.Main) {
                showLoadingProgress(this@PaymentViewModel)
            }

            val authToken = getAuthTokenUseCase()
            // The profile is fetched first. A failed profile ends the flow before any link is
            // requested.
            val profileResult = getProfileUseCase(authToken)

            if (profileResult.result) {
                // The same rebuild as in hasPayableServices. It is repeated here so the request
                // does not depend on that method having run first.
                uslsDtos.clear()
                paymentServices
                    .filter { it.selected }
                    .forEach {
                        uslsDtos.add(
                            Payment.UslsDto(
                                it.name,
                                it.codeInBilling,
                                it.amountCents,
                                it.amountBillsCents,
                                it.amount.toFloat(),
                                it.amountBills.toFloat()
                            )
                        )
                    }
                // When the profile data is null, email and phone are sent as null.
                val paymentDefaultRequest = Payment.DefaultRequest(
                    accountNumber,
                    profileResult.data?.email,
                    profileResult.data?.phone,
                    selectedMethod!!.merchant,
                    uslsDtos
                )

                // if pay by card
                if (selectedMethod!!.type == "CARD") {
                    // For every other method type, cardId is not set here.
                    paymentDefaultRequest.cardId = selectedMethod!!.id
                }

                val paymentPageDataResult =
                    getDefaultPaymentLinkUseCase(
                        authToken,
                        paymentDefaultRequest
                    )
                // Progress is hidden before the result is checked, so every branch below leaves it
                // hidden.
                withContext(context = Dispatchers.Main) {
                    hideLoadingProgress(this@PaymentViewModel)
                }

                if (paymentPageDataResult.result) {
                    val data = paymentPageDataResult.data
                    // A successful result with no data is still treated as an error and shows the
                    // fallback message.
                    if (data == null) {
                        postError("Произошла ошибка", errorMessage)
                    } else {
                        withContext(context = Dispatchers.Main) {
                            postPaymentLink(this@PaymentViewModel, data)
                        }
                    }
                } else {
                    errorMessage = paymentPageDataResult.errorText ?: errorMessage
                    postError("Произошла ошибка", errorMessage)
                }
            } else {
                withContext(context = Dispatchers.Main) {
                    hideLoadingProgress(this@PaymentViewModel)
                }
                errorMessage = profileResult.errorText ?: errorMessage
                postError("Произошла ошибка", errorMessage)
            }
        }
    }

    internal fun showSbpData(data: SBPData) {
        // LiveData.setValue must be called on the main thread, unlike postError, which posts.
        mutableUiState.setValue(Event(PaymentUiState.SBPData(data.link)))
    }

    /**
     * Rebuilds uslsDtos with one entry per selected service and then sums total plus bills over
     * them. Returns true only for a positive sum: 1050 and 0 gives 1050, so true; 0 and 0 gives
     * false.
     */
    fun hasPayableServices(): Boolean {
        val checkedItems = paymentServices.filter { it.selected }
        uslsDtos.clear()
        // Each entry carries the amounts twice: as cents from amountCents and amountBillsCents,
        // and as Float values for display.
        for (item in checkedItems) {
            uslsDtos.add(
                Payment.UslsDto(
                    item.name,
                    item.codeInBilling,
                    item.amountCents,
                    item.amountBillsCents,
                    item.amount.toFloat(),
                    item.amountBills.toFloat()
                )
            )
        }
        // rez is an Int, so the amount and bills added to it are integer fields of UslsDto, summed
        // over all selected services.
        var rez = 0
        uslsDtos.forEach {
            rez += (it.amount + it.bills)
        }
        return rez > 0
    }

    fun hasSelectedService(): Boolean {
        // An empty list returns false. Otherwise the result is true when any service is selected.
        if (paymentServices.isEmpty()) {
            return false
        }
        return paymentServices.any { it.selected }
    }

    // Все возможные состояния UI на странице PaymentView
    sealed class PaymentUiState {

        /**
         * Each of these states is wrapped in Event before it is set or posted.
         */
        data class MethodsModifiedData(val items: List<Any>) : PaymentUiState()
        data class PaymentServicesData(val items: List<Item>) : PaymentUiState()
        data class PaymentServicesModifiedData(val items: List<Any>) : PaymentUiState()
        data class PaymentMethodsData(val items: List<Any>) : PaymentUiState()
        data class SBPData(val paymentLink: String) : PaymentUiState()

        // Параметры оплаты через SberPay SDK
        data class SberPayData(
            val apiKey: String,
            val merchantLogin: String,
            val bankInvoiceId: String,
            val orderNumber: String,
            val appPackage: String = "ru.callelia.mobile",
            val language: String = "ru"
        ) : PaymentUiState()

        data class PaymentLinkData(val paymentLink: String) : PaymentUiState()
        /**
         * index defaults to 0 when the caller passes only the label.
         */
        data class TotalAmountData(val index: Int = 0,val data: TotalAmountLabel) : PaymentUiState()
        data class PayButtonVisibilityState(val showDefaultPaymentView: Boolean = false) : PaymentUiState()
        data class DefaultPaymentViewEnableState(val enable: Boolean = false) : PaymentUiState()
        data class Error(val showError: Boolean = true) : PaymentUiState()
        data class Progress(val loading: Boolean) : PaymentUiState()
        data class ProgressBarService(val show: Boolean) : PaymentUiState()
        data class PaymentButtonVisibilityState(val method: MerchantPaymentMethod) : PaymentUiState()
        data class BalanceTitle(val value: String) : PaymentUiState()
        data class RemoveCardData(val position: Int = 0) : PaymentUiState()
    }

    /**
     * Loading defaults to true, so Loading() on its own marks a load in progress.
     */
    sealed class PaymentState {
        data class Data(val items: List<Any>) : PaymentState()
        data class Loading(val loading: Boolean = true) : PaymentState()
    }

    /**
     * Validation results for the amount and for the service selection. Both default to invalid.
     */
    sealed class ValidationState {
        data class AmountState(val isValid: Boolean = false) : ValidationState()
        data class PaymentServiceState(val isValid: Boolean = false) : ValidationState()
    }
}
