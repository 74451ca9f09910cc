/*
 * Holds the saved progress of a PaymentInteractor.processPayment call between suspension points,
 * keeping its locals in the fields. When resumed, invokeSuspend stores the incoming result, marks
 * label and calls processPayment again with this object as the continuation.
 */
package app.payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import spay.sdk.data.dto.MerchantDataWithOrderId
import spay.sdk.domain.model.response.PaymentToolInfo

class PaymentContinuation(
    val parent: PaymentInteractor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label = 0
    var result: Result<Any?> = Result.success(null)
    var paymentToolInfo: PaymentToolInfo? = null
    var merchantDataWithOrderId: MerchantDataWithOrderId? = null
    var pendingValue: Any? = null
    var savedToken: String? = null
    var savedMerchantData: MerchantDataWithOrderId? = null
    var savedOrderId: String? = null
    var savedFlag: Boolean = false
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Or-ing with Int.MIN_VALUE sets only the sign bit, so label turns negative while its low
        // bits are kept; 2, for example, becomes Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        return parent.processPayment(null, false, this)
    }
}
