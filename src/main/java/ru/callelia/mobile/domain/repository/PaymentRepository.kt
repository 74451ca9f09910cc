package ru.callelia.mobile.domain.repository

import ru.callelia.mobile.data.remote.model.Payment

/**
 * Amounts travel as strings and every result is Any?, so callers format the amount and cast the
 * response. getPaymentStatus takes no authToken, unlike createPayment, confirmPayment and
 * cancelPayment. It identifies the payment by deviceId and basketId.
 */
interface PaymentRepository {

    suspend fun createPayment(
        authToken: String,
        deviceId: String,
        paymentData: String,
        systemType: String,
        recipientCard: String,
        paymentPurpose: String,
        amount: String
    ): Any?

    suspend fun getPaymentStatus(
        deviceId: String,
        basketId: String,
        amount: String
    ): Any?

    suspend fun confirmPayment(
        authToken: String,
        deviceId: String,
        accountCode: String,
        amount: String
    ): Any?

    suspend fun cancelPayment(
        authToken: String,
        deviceId: String,
        basketId: String
    ): Any?

    suspend fun initiatePayment(
        authToken: String,
        phoneNumber: String,
        bic: String
    ): Any?


    suspend fun getPaymentHistory(
        phoneNumber: String,
        passportNumber: String,
        passportSeries: String
    ): Any?

    suspend fun deletePaymentCard(
        deviceId: String,
        cardToken: String
    ): Any?

    // SberPay методы
    suspend fun payWithSberPay(
        userId: String,
        request: Payment.SberPayRequest
    ): Any?

    suspend fun getSBPLink(
        phoneNumber: String,
        request: Payment.SBPRequest
    ): Any?

    suspend fun getPaymentPageLink(
        phoneNumber: String,
        request: Payment.DefaultRequest
    ): Any?

}
