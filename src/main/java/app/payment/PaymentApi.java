/*
 * Declares payment operations in suspend style: each method takes a Continuation last and returns
 * Object, following the Kotlin coroutine calling convention. Except for fetch, every method takes
 * a String key first. All but fetch and getPaymentSession also take a request body whose type
 * matches the operation. Auth, card lists, payment tokens and session ids each come as a pair: one
 * variant keyed by order id and one by purchase.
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

public interface PaymentApi {
   Object authWithOrderId(String key, AuthWithOrderIdRequestBody body, Continuation continuation);

   Object authWithPurchase(String key, AuthWithPurchaseRequestBody body, Continuation continuation);

   Object confirmOtp(String key, ConfirmOtpRequestBody body, Continuation continuation);

   Object createOtp(String key, CreateOtpSdkRequestBody body, Continuation continuation);

   /**
    * The only method that takes neither a key nor a body.
    */
   Object fetch(Continuation continuation);

   /**
    * Takes a key but no request body.
    */
   Object getPaymentSession(String key, Continuation continuation);

   Object listOfCardsWithOrderId(String key, ListOfCardsWithOrderIdRequestBody body, Continuation continuation);

   Object listOfCardsWithPurchase(String key, ListOfCardsWithPurchaseRequestBody body, Continuation continuation);

   Object paymentBnplPlan(String key, PaymentBnplPlanRequestBody body, Continuation continuation);

   Object paymentOrder(String key, PaymentOrderRequestBody body, Continuation continuation);

   Object paymentTokenWithOrderId(String key, PaymentTokenWithOrderIdRequestBody body, Continuation continuation);

   Object paymentTokenWithPurchase(String key, PaymentTokenWithPurchaseRequestBody body, Continuation continuation);

   /**
    * Uses the same request body type as paymentTokenWithOrderId.
    */
   Object refreshPaymentTokenWithOrderId(String key, PaymentTokenWithOrderIdRequestBody body, Continuation continuation);

   Object sessionIdWithOrderId(String key, SessionIdWithOrderIdRequestBody body, Continuation continuation);

   Object sessionIdWithPurchase(String key, SessionIdWithPurchaseRequestBody body, Continuation continuation);
}
