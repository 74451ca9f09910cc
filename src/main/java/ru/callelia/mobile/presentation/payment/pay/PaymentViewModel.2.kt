package ru.callelia.mobile.presentation.payment.pay

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.Payment
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.MerchantPaymentData
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod
import ru.callelia.mobile.domain.entity.PaymentServiceItem
import ru.callelia.mobile.domain.entity.TotalAmountLabel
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

class PaymentViewModel @Inject constructor(
    paymentsModel: PaymentsModel,
    private val accountsModel: AccountsModel,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getPaymentMerchantsUseCase: GetPaymentMerchantsUseCase,
    private val getSberPayLinkUseCase: GetSberPayLinkUseCase,
    private val getSBPLinkUseCase: GetSBPLinkUseCase,
    private val getDefaultPaymentLinkUseCase: GetDefaultPaymentLinkUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val deleteCardUseCase: DeleteCardUseCase,
    bankListHandlerUseCase: BankListUseCase
) : BaseViewModel(), IPaymentView {

    // Инициализируем UI-состояния и логические структуры
    private val mutableUiState = MutableLiveData<PaymentUiState>()
    val uiState = mutableUiState

    private val validationState = MutableLiveData<ValidationState>()

    private val paymentMethods: ArrayList<MerchantPaymentMethod> = ArrayList()

    private val paymentServices: ArrayList<PaymentServiceItem> = ArrayList()

    val merchantMethods: ArrayList<MerchantPaymentMethod> = ArrayList()

    private val methodItems: ArrayList<Any> = ArrayList()

    private val amountItems: ArrayList<Any> = ArrayList()

    private val uslsDtos: ArrayList<Payment.UslsDto> = ArrayList()

    var selectedMethod: MerchantPaymentMethod? = null

    var paymentData: MerchantPaymentData? = null

    var isProcessing: Boolean = false

    /**
     * Built here rather than taken from the merchant list. Its type and payType differ ("SBERATOM"
     * vs "SBER"), so compare on the field the caller actually matches.
     */
    private val sberPayMethod = MerchantPaymentMethod(
        type = "SBERATOM",
        iconFolder = "",
        icon = "SBERATOM",
        payType = "SBER",
        name = "SberPay",
        uslCode = ""
    )
    /**
     * Here type and payType are both "SBP", and uslCode is empty.
     */
    private val sbpMethod = MerchantPaymentMethod(
        type = "SBP",
        iconFolder = "",
        icon = "sbp",
        payType = "SBP",
        name = "Система Быстрых Платежей",
        uslCode = ""
    )

    private var lastInvoiceId: String = ""
    private var lastOrderNumber: String = ""
    private var lastPaymentLink: String = ""

    private fun calculateTotalAmountValue() {
        coroutineScope.launch {
        }
    }

    /**
     * Returns the payType of the first selected merchant method, or null when the list is empty or
     * nothing is selected.
     */
    private fun getSelectedMethodId(): String? {
        return merchantMethods.firstOrNull { it.selected }?.payType
    }

    /**
     * Resets only selectedMethod and paymentMethods. Selection flags in merchantMethods stay, so
     * getSelectedMethodId can still return a value afterwards.
     */
    override fun clearSelectedMethod() {
        selectedMethod = null
        paymentMethods.clear()
    }

    // Состояние ошибки
    private fun postError(code: String, message: String) {
        dataLiveData.j(Event(ErrorState.Failure(code, message)))
    }

    /**
     * Adds one entry to uslsDtos per selected service and then sums total plus bills over every
     * entry in that list. Returns true only for a positive sum: 1050 and 0 gives 1050, so true; 0
     * and 0 gives false.
     */
    fun hasPayableServices(): Boolean {
        val checkedItems = paymentServices.filter { it.selected }
        // Each entry carries the amounts twice: as cents from getAmountCents and
        // getAmountBillsCents, and as Float values for display.
        for (item in checkedItems) {
            uslsDtos.add(
                Payment.UslsDto(
                    uslNmId = item.name,
                    uslCodeFromBilling = item.codeInBilling,
                    amtTotal = item.getAmountCents(),
                    amtBills = item.getAmountBillsCents(),
                    amtTotalDisp = item.amount.toFloat(),
                    amtBillsDisp = item.amountBills.toFloat()
                )
            )
        }
        // The sum is an Int, so a negative bills amount can offset a positive total and make the
        // result false.
        var rez = 0
        uslsDtos.forEach {
            rez += (it.amtTotal + it.amtBills)
        }
        return rez > 0
    }

    /**
     * Returns false both for an empty list and when no service is selected.
     */
    fun hasSelectedService(): Boolean {
        if (paymentServices.isEmpty()) {
            return false
        }
        return paymentServices.any { it.selected }
    }

    // Все возможные состояния UI на странице PaymentView
    sealed class PaymentUiState {

        data class MethodsModifiedData(val items: List<Any>) : PaymentUiState()
        data class PaymentServicesData(val items: List<Any>) : PaymentUiState()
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
         * index defaults to 0 when the caller gives none.
         */
        data class TotalAmountData(val index: Int = 0,val data: TotalAmountLabel) : PaymentUiState()
        data class PayButtonVisibilityState(val showDefaultPaymentView: Boolean = false) : PaymentUiState()
        data class DefaultPaymentViewEnableState(val enable: Boolean = false) : PaymentUiState()
        data class Error(val showError: Boolean = true) : PaymentUiState()
        data class Progress(val loading: Boolean) : PaymentUiState()
        data class ProgressBarService(val show: Boolean) : PaymentUiState()
        data class PaymentButtonVisibilityState(val method: MerchantPaymentMethod) : PaymentUiState()
        data class BalanceTitle(val value: String) : PaymentUiState()
        /**
         * position defaults to 0, the first item.
         */
        data class RemoveCardData(val position: Int = 0) : PaymentUiState()
    }

    sealed class PaymentState {
        data class Data(val items: List<Any>) : PaymentState()
        data class Loading(val loading: Boolean = true) : PaymentState()
    }

    sealed class ValidationState {
        data class AmountState(val isValid: Boolean = false) : ValidationState()
        data class PaymentServiceState(val isValid: Boolean = false) : ValidationState()
    }
}
