package ru.callelia.mobile.core.result

import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Base of a [Call] that wraps another call ([proxy]) and hands its outcome on in another type.
 * Subclasses say how to enqueue and clone; the rest is forwarded to the proxy.
 */
internal abstract class CallDelegate<In, Out>(
    protected val proxy: Call<In>
) : Call<Out> {

    override fun execute(): Response<Out> = throw UnsupportedOperationException("Only enqueue is supported")

    final override fun enqueue(callback: Callback<Out>) = enqueueImpl(callback)

    final override fun clone(): Call<Out> = cloneImpl()

    override fun cancel() = proxy.cancel()

    override fun request(): Request = proxy.request()

    override fun isExecuted() = proxy.isExecuted

    override fun isCanceled() = proxy.isCanceled

    abstract fun enqueueImpl(callback: Callback<Out>)

    abstract fun cloneImpl(): Call<Out>
}
