/*
 * Injected adapter behind PaymentApi2 covering authorization, OTP creation and confirmation, card
 * lists, session ids, payment tokens, orders and BNPL plans, each keyed by a string id, plus
 * getPaymentConfig and requestOtp, which take none.
 */
package app.payment

import javax.inject.Inject
import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody
import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody

/**
 * Each call passes id and body unchanged to SPayApi, except requestOtp. Return types are whatever
 * the delegate returns, so this class adds no mapping or error handling.
 */
internal class PaymentApiImpl @Inject constructor(
    private val sPayApi: SPayApi,
    private val ipServiceIp: RawPageApi
) : PaymentApi2 {

    /**
     * requestOtp takes a full URL and goes through the separate RawPageApi client rather than
     * sPayApi.
     */
    override suspend fun requestOtp(url: String) = ipServiceIp.fetchPage(url)

    /**
     * Each OrderId and Purchase pair differs only in its request body type; both go to the SPayApi
     * method of the same name.
     */
    override suspend fun authWithOrderId(id: String, body: AuthWithOrderIdRequestBody) = sPayApi.authWithOrderId(id, body)

    override suspend fun authWithPurchase(id: String, body: AuthWithPurchaseRequestBody) = sPayApi.authWithPurchase(id, body)

    override suspend fun confirmOtp(id: String, body: ConfirmOtpRequestBody) = sPayApi.confirmOtp(id, body)

    /**
     * The interface name createOtp maps to createOtpSdk on the delegate, the only renamed call
     * among the id-and-body methods.
     */
    override suspend fun createOtp(id: String, body: CreateOtpSdkRequestBody) = sPayApi.createOtpSdk(id, body)

    override suspend fun listOfCardsWithOrderId(
        id: String,
        body: ListOfCardsWithOrderIdRequestBody
    ) = sPayApi.listOfCardsWithOrderId(id, body)

    override suspend fun listOfCardsWithPurchase(
        id: String,
        body: ListOfCardsWithPurchaseRequestBody
    ) = sPayApi.listOfCardsWithPurchase(id, body)

    /**
     * Like paymentOrder, this takes the id and a single body with no OrderId or Purchase split.
     */
    override suspend fun paymentBnplPlan(id: String, body: PaymentBnplPlanRequestBody) = sPayApi.paymentBnplPlan(id, body)

    override suspend fun paymentOrder(id: String, body: PaymentOrderRequestBody) = sPayApi.paymentOrder(id, body)

    override suspend fun paymentTokenWithOrderId(
        id: String,
        body: PaymentTokenWithOrderIdRequestBody
    ) = sPayApi.paymentTokenWithOrderId(id, body)

    override suspend fun paymentTokenWithPurchase(
        id: String,
        body: PaymentTokenWithPurchaseRequestBody
    ) = sPayApi.paymentTokenWithPurchase(id, body)

    override suspend fun sessionIdWithOrderId(
        id: String,
        body: SessionIdWithOrderIdRequestBody
    ) = sPayApi.sessionIdWithOrderId(id, body)

    override suspend fun sessionIdWithPurchase(
        id: String,
        body: SessionIdWithPurchaseRequestBody
    ) = sPayApi.sessionIdWithPurchase(id, body)

    /**
     * Takes no id or body, so the configuration request depends only on how SPayApi is set up.
     */
    override suspend fun getPaymentConfig() = sPayApi.getPaymentConfig()

    /**
     * Block body with no return, so whatever submitPaymentToken yields is dropped and callers get
     * Unit; it takes the same body type as paymentTokenWithOrderId.
     */
    override suspend fun paymentTokenWithOrderIdAlt(id: String, body: PaymentTokenWithOrderIdRequestBody) {
        sPayApi.submitPaymentToken(id, body)
    }
}
