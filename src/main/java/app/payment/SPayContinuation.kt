/*
 * Holds the state of a suspended PaymentInteractor.process call between resumptions: the fields
 * keep values it needs later, and invokeSuspend re-enters process with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import spay.sdk.data.dto.MerchantDataWithPurchase

internal class SPayContinuation(
    val owner: PaymentInteractor,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    lateinit var currency: String

    lateinit var token: String

    lateinit var merchantId: String

    lateinit var returnUrl: String

    lateinit var orderId: String

    var merchantData: MerchantDataWithPurchase? = null

    lateinit var session: PaymentSession

    var result: Result<Any?>? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the outcome of the awaited step so process can read it on re-entry.
        this.result = result
        // Sets only the sign bit and keeps the low bits, e.g. a label of 1 becomes Int.MIN_VALUE
        // or 1.
        this.label = this.label or Int.MIN_VALUE
        // A returned suspension marker leaves the coroutine paused; any other value completes the
        // wrapped continuation.
        return PaymentInteractor.process(owner, null, this)
    }

}
