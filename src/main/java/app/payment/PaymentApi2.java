/*
 * Declares the payment API calls in the compiled form of Kotlin suspend functions. Each takes a
 * Continuation last and returns Object, which is either the result or the coroutine suspension
 * marker. Most calls take a locale string and a request body. Several come in pairs, one keyed by
 * order ID and one by purchase data, covering authentication, card lists, payment tokens and
 * session IDs.
 */
package app.payment;

import kotlin.coroutines.Continuation;

import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody;
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody;
import spay.sdk.domain.model.request.ConfirmOtpRequestBody;
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody;
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody;
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody;
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody;
import spay.sdk.domain.model.request.PaymentOrderRequestBody;
import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody;
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody;
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody;
import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody;

public interface PaymentApi2 {

    Object authWithOrderId(String locale, AuthWithOrderIdRequestBody body, Continuation continuation);

    Object authWithPurchase(String locale, AuthWithPurchaseRequestBody body, Continuation continuation);

    Object confirmOtp(String locale, ConfirmOtpRequestBody body, Continuation continuation);

    Object createOtp(String locale, CreateOtpSdkRequestBody body, Continuation continuation);

    Object listOfCardsWithOrderId(String locale, ListOfCardsWithOrderIdRequestBody body, Continuation continuation);

    Object listOfCardsWithPurchase(String locale, ListOfCardsWithPurchaseRequestBody body, Continuation continuation);

    Object paymentBnplPlan(String locale, PaymentBnplPlanRequestBody body, Continuation continuation);

    Object paymentOrder(String locale, PaymentOrderRequestBody body, Continuation continuation);

    Object paymentTokenWithOrderId(String locale, PaymentTokenWithOrderIdRequestBody body, Continuation continuation);

    Object paymentTokenWithPurchase(String locale, PaymentTokenWithPurchaseRequestBody body, Continuation continuation);

    Object sessionIdWithOrderId(String locale, SessionIdWithOrderIdRequestBody body, Continuation continuation);

    Object sessionIdWithPurchase(String locale, SessionIdWithPurchaseRequestBody body, Continuation continuation);


    /**
     * Takes only a session ID and a FetchIpContinuation, instead of a locale and a body.
     */
    Object requestOtp(String sessionId, FetchIpContinuation continuation);

    /**
     * Takes no arguments besides the continuation.
     */
    Object getPaymentConfig(Continuation<?> continuation);

    /**
     * Same parameters as paymentTokenWithOrderId, except that the continuation is typed
     * Continuation<Object>.
     */
    Object paymentTokenWithOrderIdAlt(String locale, PaymentTokenWithOrderIdRequestBody body, Continuation<Object> continuation);
}
