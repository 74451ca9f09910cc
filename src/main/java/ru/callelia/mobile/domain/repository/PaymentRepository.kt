/*
 * Declares the payment calls. Each one suspends and takes a jwtToken first. The page, SberPay and
 * SBP links take request objects from Payment, while the other calls take plain strings. Recurrent
 * payments have three calls, and payment history takes a date range.
 */
package ru.callelia.mobile.domain.repository

import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.data.remote.model.Payment
import ru.callelia.mobile.domain.entity.MerchantPaymentData
import ru.callelia.mobile.domain.entity.PaymentPageData
import ru.callelia.mobile.domain.entity.RecurrentStatusData
import ru.callelia.mobile.domain.entity.SBPData
import ru.callelia.mobile.domain.entity.SberPayData
import ru.callelia.mobile.domain.entity.Transaction
import ru.callelia.mobile.domain.entity.UrlData

/**
 * Payments of an account: services and merchants, payment page, SberPay and SBP links, saved
 * cards, recurrent payments, payment history and receipt links.
 */
interface PaymentRepository {
    /**
     * Enabling returns UrlData. disableRecurrentPayment and checkRecurrentStatus return
     * RecurrentStatusData instead.
     */
    suspend fun enableRecurrentPayment(jwtToken: String, ls: String, merchant: String, uslCodeInBilling: String, maxAmount: String, dayPay: String, email: String): DataResponseResult<UrlData>
    suspend fun getPaymentPageLink(jwtToken: String, getPaymentPageLinkRequest: Payment.DefaultRequest): DataResponseResult<PaymentPageData>
    suspend fun disableRecurrentPayment(jwtToken: String, ls: String, merchant: String): DataResponseResult<RecurrentStatusData>
    /**
     * Cards and transactions are addressed by accountId rather than ls.
     */
    suspend fun deleteCard(jwtToken: String, accountId: String, cardId: String): DataResponseResult<String>
    suspend fun getTransactionLink(jwtToken: String, accountId: String, transactionId: String): DataResponseResult<UrlData>
    suspend fun getSberPayLink(jwtToken: String, sberPayRequest: Payment.SberPayRequest): DataResponseResult<SberPayData>
    suspend fun getPaymentMerchants(jwtToken: String, ls: String): DataResponseResult<MerchantPaymentData>
    suspend fun checkRecurrentStatus(jwtToken: String, ls: String, merchant: String): DataResponseResult<RecurrentStatusData>
    suspend fun getSBPLink(jwtToken: String, sbpRequest: Payment.SBPRequest): DataResponseResult<SBPData>
    /**
     * The range is given as startDate and endDate strings, and the result is a list of
     * Transaction.
     */
    suspend fun getPaymentHistory(jwtToken: String, accountNumber: String, startDate: String, endDate: String): DataListResponseResult<Transaction>
}
