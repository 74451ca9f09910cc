@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import spay.sdk.SPaySdkApp

// Continuation of the suspending requestConfig call; the sign bit of label marks a resumed call.
class RequestConfigContinuation(
    val app: SPaySdkApp,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed call reads this stored result instead of starting over.
        this.result = result
        // Setting the sign bit before re-entering requestConfig marks this call as a resume.
        label = label or Integer.MIN_VALUE
        return app.requestConfig(null, this)
    }
}
