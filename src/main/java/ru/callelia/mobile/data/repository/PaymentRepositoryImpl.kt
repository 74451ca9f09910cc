/*
 * Adapts the payment endpoints of AtomApiService into DataResponseResult and
 * DataListResponseResult objects for the domain layer. It covers recurrent payments, payment
 * pages, SberPay and SBP links, merchant lists, card deletion, receipt links and payment history.
 * Every method builds a request model, awaits the suspend API call and branches on isSuccess. On
 * success it maps the response into a domain entity and sets the success flag. On failure it casts
 * the error to HttpException to copy its status code and message, falling back to
 * setInternalError, or to reset for the history list, when the cast fails.
 */
package ru.callelia.mobile.data.repository

import javax.inject.Inject
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import ru.callelia.mobile.core.result.HttpException
import ru.callelia.mobile.core.result.asFailure
import ru.callelia.mobile.core.result.asSuccess
import ru.callelia.mobile.core.result.isSuccess
import ru.callelia.mobile.data.mapper.toPayAppMerchantItems
import ru.callelia.mobile.data.remote.AtomApiService
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.data.remote.model.Payment
import ru.callelia.mobile.data.remote.model.PaymentHistory
import ru.callelia.mobile.data.remote.requestparams.PaymentsHistory
import ru.callelia.mobile.domain.entity.MerchantPaymentData
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod
import ru.callelia.mobile.domain.entity.MerchantService
import ru.callelia.mobile.domain.entity.PaymentPageData
import ru.callelia.mobile.domain.entity.RecurrentStatusData
import ru.callelia.mobile.domain.entity.SBPData
import ru.callelia.mobile.domain.entity.SberPayData
import ru.callelia.mobile.domain.entity.SberPayExternalParams
import ru.callelia.mobile.domain.entity.Transaction
import ru.callelia.mobile.domain.entity.UrlData
import ru.callelia.mobile.domain.repository.PaymentRepository

/**
 * The only state is the injected apiService, so calls share nothing and can be made in any order;
 * each call creates and returns its own result object.
 */
class PaymentRepositoryImpl @Inject constructor(private val apiService: AtomApiService) :
    PaymentRepository {
    /**
     * Создаем платеж методом Рекуррентных платежей
     */
    override suspend fun enableRecurrentPayment(
        jwtToken: String,
        ls: String,
        merchant: String,
        uslCodeInBilling: String,
        maxAmount: String,
        dayPay: String,
        email: String
    ): DataResponseResult<UrlData> {
        // dayPay.toInt() runs before the request is sent, so a non-numeric dayPay throws
        // NumberFormatException out of this method instead of producing an error result.
        val result = apiService.getRecurrentPaymentLink(
            jwtToken, Payment.RecurrentPaymentLinkRequest(
                ls, merchant, uslCodeInBilling, maxAmount, dayPay.toInt(), email
            )
        )
        // A new result object is filled in by exactly one of the branches below and returned as
        // is.
        val resultData = DataResponseResult<UrlData>()
        if (result.isSuccess()) {
            val data = result.asSuccess().value
            resultData.result = true
            resultData.data = UrlData(data.link)
        } else {
            // Anything other than an HTTP error is reported as an internal error
            try {
                val error = result.asFailure().error as HttpException
                // These fields are only assigned after the cast has succeeded, so a failed cast
                // leaves the object untouched for setInternalError.
                resultData.result = false
                resultData.data = null
                resultData.errorCode = error.statusCode
                resultData.errorText = error.statusMessage
            } catch (e: Throwable) {
                resultData.setInternalError()
            }
        }

        return resultData
    }

    /**
     * Получаем платежную страницу для оплаты
     */
    override suspend fun getPaymentPageLink(
        jwtToken: String,
        getPaymentPageLinkRequest: Payment.DefaultRequest
    ): DataResponseResult<PaymentPageData> {
        // The caller's request model is forwarded unchanged; only the link from the response is
        // kept.
        val result = apiService.getPaymentPageLink(jwtToken, getPaymentPageLinkRequest)
        val resultData = DataResponseResult<PaymentPageData>()
        if (result.isSuccess()) {
            val data = result.asSuccess().value
            resultData.result = true
            resultData.data = PaymentPageData(data.link)
        } else {
            try {
                // The failure handling matches enableRecurrentPayment: HTTP errors keep their
                // status code and message, and anything else becomes an internal error.
                val error = result.asFailure().error as HttpException
                resultData.result = false
                resultData.data = null
                resultData.errorCode = error.statusCode
                resultData.errorText = error.statusMessage
            } catch (e: Throwable) {
                resultData.setInternalError()
            }
        }
        return resultData
    }

    override suspend fun disableRecurrentPayment(
        jwtToken: String,
        ls: String,
        merchant: String
    ): DataResponseResult<RecurrentStatusData> {
        // Cancelling uses the same ls and merchant request type as checkRecurrentStatus, and the
        // reply is mapped into the same RecurrentStatusData, so callers can read the state the
        // server reports after cancelling.
        val recurrentRequestParam = Payment.RecurrentPaymentStatusRequest(ls, merchant)
        val result = apiService.cancelRecurrentPayment(jwtToken, recurrentRequestParam)
        val resultData = DataResponseResult<RecurrentStatusData>()
        if (result.isSuccess()) {
            val data = result.asSuccess().value
            resultData.result = true
            resultData.data = RecurrentStatusData(
                data.isActive, data.maxAmount, data.dayPay
            )
        } else {
            try {
                val error = result.asFailure().error as HttpException
                resultData.result = false
                resultData.data = null
                resultData.errorCode = error.statusCode
                resultData.errorText = error.statusMessage
            } catch (e: Throwable) {
                resultData.setInternalError()
            }
        }
        return resultData
    }

    override suspend fun deleteCard(
        jwtToken: String,
        accountId: String,
        cardId: String
    ): DataResponseResult<String> {
        // On success the returned data is just the server's message text, not a card object.
        val deleteCardRequest = Payment.DeleteCardRequest(accountId, cardId)
        val result = apiService.deleteCard(jwtToken, deleteCardRequest)
        val resultData = DataResponseResult<String>()
        if (result.isSuccess()) {
            val data = result.asSuccess().value
            resultData.result = true
            resultData.data = data.message
        } else {
            try {
                val error = result.asFailure().error as HttpException
                resultData.result = false
                resultData.data = null
                resultData.errorCode = error.statusCode
                resultData.errorText = error.statusMessage
            } catch (e: Throwable) {
                resultData.setInternalError()
            }
        }
        return resultData
    }

    override suspend fun getTransactionLink(
        jwtToken: String, accountId: String, transactionId: String
    ): DataResponseResult<UrlData> {
        val transactionLinkRequest =
            PaymentHistory.TransactionLinkRequest(transactionId, accountId)
        val result = apiService.getTransactionCheckLink(jwtToken, transactionLinkRequest)
        val resultData = DataResponseResult<UrlData>()
        if (result.isSuccess()) {
            val data = result.asSuccess().value
            resultData.result = true
            // A missing link still counts as success, so the caller receives result true with
            // UrlData("") and must check for an empty link itself.
            resultData.data = UrlData(data.link ?: "")
        } else {
            try {
                val error = result.asFailure().error as HttpException
                resultData.result = false
                resultData.data = null
                resultData.errorCode = error.statusCode
                resultData.errorText = error.statusMessage
            } catch (e: Throwable) {
                resultData.setInternalError()
            }
        }
        return resultData
    }

    override suspend fun getSberPayLink(
        jwtToken: String, sberPayRequest: Payment.SberPayRequest
    ): DataResponseResult<SberPayData> {
        val result = apiService.getSberPayPaymentLink(jwtToken, sberPayRequest)
        val resultData = DataResponseResult<SberPayData>()

        if (result.isSuccess()) {
            // An HTTP success is not enough here: the body carries its own result flag, and only a
            // true flag produces SberPayData.
            if (result.asSuccess().value.result) {
                val data = result.asSuccess().value
                resultData.result = true
                // The nested externalParams are copied field by field into the domain
                // SberPayExternalParams, so the domain entity holds no reference to the response
                // model.
                resultData.data = SberPayData(
                    data.orderId,
                    data.formUrl,
                    SberPayExternalParams(
                        data.externalParams.sbolInactive,
                        data.externalParams.sbolBankInvoiceId,
                        data.externalParams.sbolDeepLink
                    ),
                    data.orderNo,
                    data.apiKey,
                    data.merchantLogin,
                    data.redirectUri
                )
            } else {
                // A body-level refusal is reported with a fixed code 500 and a fixed user-facing
                // message, not through setInternalError, so callers see the same shape as an HTTP
                // 500.
                resultData.result = false
                resultData.data = null
                resultData.errorCode = 500
                resultData.errorText = "Произошла ошибка! Пожалуйста, попробуйте позднее."
            }
        } else {
            try {
                val error = result.asFailure().error as HttpException
                resultData.result = false
                resultData.data = null
                resultData.errorCode = error.statusCode
                resultData.errorText = error.statusMessage
            } catch (e: Throwable) {
                resultData.setInternalError()
            }
        }
        return resultData
    }

    override suspend fun getPaymentMerchants(jwtToken: String, ls: String): DataResponseResult<MerchantPaymentData> {
        val request = Payment.Request(ls)
        val result = apiService.getMerchantsForPaymentServices(jwtToken, request)
        val resultData = DataResponseResult<MerchantPaymentData>()
        if (result.isSuccess()) {
            val data = result.asSuccess().value
            if (data.result) {
                // If the body says result true but its data is null, this let block is skipped and
                // resultData is returned without result or data being set in this method.
                data.data?.let {
                    resultData.result = true
                    // paymentServices is required, while paymentMethods may be null and then stays
                    // null in the domain object. A method with no name is labelled by its mask, so
                    // a card with name null and mask "1234" gets "1234" for both fields. The
                    // SberPay and SBP merchant lists go through toPayAppMerchantItems.
                    resultData.data = MerchantPaymentData(
                        it.paymentServices.map { item ->
                            MerchantService(
                                item.name,
                                item.nds,
                                item.codeInBilling,
                                item.amount,
                                item.amountWithBills,
                                item.merchants
                            )
                        }.toMutableList(),
                        it.paymentMethods?.map { item ->
                            MerchantPaymentMethod(
                                item.id, item.mps, item.merchant, item.type, item.name ?: item.mask, item.mask
                            )
                        }?.toMutableList(),
                        it.sberPayMerchants.toPayAppMerchantItems(),
                        it.sbpMerchants.toPayAppMerchantItems()
                    )
                }
            } else {
                // A false result flag in a successful response is treated as an internal error
                // with no server message.
                resultData.setInternalError()
            }
        } else {
            try {
                val error = result.asFailure().error as HttpException
                resultData.result = false
                resultData.data = null
                resultData.errorCode = error.statusCode
                resultData.errorText = error.statusMessage
            } catch (e: Throwable) {
                resultData.setInternalError()
            }
        }
        return resultData
    }

    override suspend fun checkRecurrentStatus(
        jwtToken: String,
        ls: String,
        merchant: String
    ): DataResponseResult<RecurrentStatusData> {
        val recurrentRequestParam = Payment.RecurrentPaymentStatusRequest(ls, merchant)
        val result = apiService.getRecurrentPaymentStatus(jwtToken, recurrentRequestParam)
        val resultData = DataResponseResult<RecurrentStatusData>()
        if (result.isSuccess()) {
            val data = result.asSuccess().value
            resultData.result = true
            // The response value may be null; that still yields result true with null data, so a
            // null status is not reported as an error.
            resultData.data = data?.let {
                RecurrentStatusData(it.isActive, it.maxAmount, it.dayPay)
            }
        } else {
            try {
                val error = result.asFailure().error as HttpException
                resultData.result = false
                resultData.data = null
                resultData.errorCode = error.statusCode
                resultData.errorText = error.statusMessage
            } catch (e: Throwable) {
                resultData.setInternalError()
            }
        }
        return resultData
    }

    /**
     * Получаем ссылку для оплаты через систему быстрых платежей
     */
    override suspend fun getSBPLink(jwtToken: String, sbpRequest: Payment.SBPRequest): DataResponseResult<SBPData> {
        val result = apiService.getSBPLink(jwtToken, sbpRequest)
        val resultData = DataResponseResult<SBPData>()
        if (result.isSuccess()) {
            // As in getSberPayLink, the body's result flag decides success, but a false flag here
            // goes to setInternalError instead of the fixed 500 message.
            if (result.asSuccess().value.result) {
                val data = result.asSuccess().value
                resultData.result = true
                resultData.data = SBPData(data.link)
            } else {
                resultData.setInternalError()
            }
        } else {
            try {
                val error = result.asFailure().error as HttpException
                resultData.result = false
                resultData.data = null
                resultData.errorCode = error.statusCode
                resultData.errorText = error.statusMessage
            } catch (e: Throwable) {
                resultData.setInternalError()
            }
        }
        return resultData
    }

    override suspend fun getPaymentHistory(
        jwtToken: String, accountNumber: String, startDate: String, endDate: String
    ): DataListResponseResult<Transaction> {
        // startDate and endDate are passed to the request as given, with no parsing or validation.
        val request = PaymentsHistory.Request(accountNumber, startDate, endDate)
        val result = apiService.getPaymentsHistory(jwtToken, request)
        var resultData = DataListResponseResult<Transaction>()
        if (result.isSuccess()) {
            val data = result.asSuccess().value
            // success follows the body's result flag. When it is false, data becomes an empty list
            // and no error code or text is set, so callers tell a refusal apart from an empty
            // history only by success.
            resultData.success = data.result
            resultData.data = if (data.result) {
                // LocalDateTime.parse expects ISO-8601 text and throws outside any try block, so
                // one malformed date makes the whole call throw. Converting at UTC and taking the
                // part before "T" of the Instant string keeps the same calendar day, because the
                // offset is zero.
                data.data?.map { item ->
                    // The date is shown as dd.MM.yyyy
                    val dateParts = LocalDateTime.parse(item.date).toInstant(TimeZone.UTC).toString()
                        .split("T")[0].split("-")
                    // The date parts come out as year, month, day, so they are joined in reverse
                    // order; YYYY-MM-DD becomes DD.MM.YYYY. Null text fields become empty strings
                    // instead of being dropped.
                    Transaction(
                        item.rowId ?: "",
                        dateParts[2] + "." + dateParts[1] + "." + dateParts[0],
                        item.paymentSource ?: "",
                        item.amount ?: "",
                        item.transactionCheckId ?: ""
                    )
                }?.toMutableList() ?: arrayListOf<Transaction>()
            } else arrayListOf()
        } else {
            try {
                val error = result.asFailure().error as HttpException
                resultData.success = false
                resultData.data = arrayListOf()
                resultData.errorCode = error.statusCode
                resultData.errorText = error.statusMessage
            } catch (e: Throwable) {
                // A non-HTTP failure calls reset on the list result instead of an internal-error
                // setter, and the method returns whatever state reset leaves.
                resultData.reset()
            }
        }
        return resultData
    }
}
