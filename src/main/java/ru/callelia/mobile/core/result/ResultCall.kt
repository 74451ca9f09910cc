/*
 * Turns a Retrofit call into one whose enqueued callbacks always get a successful Response
 * carrying a Result, whatever the HTTP outcome or transport failure. ResultCall hands timeout,
 * clone and enqueue to the wrapped call, and enqueue installs ResultCallback around the caller's
 * callback. ResultCallback maps HTTP success to Result.Success.HttpResponse, error responses to
 * Result.Failure.HttpError, and thrown failures to HttpError or Result.Failure.Error. It then
 * calls onResponse with the ResultCall itself, and never calls the caller's onFailure.
 */
package ru.callelia.mobile.core.result

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.callelia.mobile.data.remote.model.DataResponse

/**
 * Delegating wrapper around a [Call] that transform a successful response or error into a [Result].
 * An error body that can't be parsed becomes a 500 code [Result.Failure.HttpError].
 */
internal class ResultCall<T>(proxy: Call<T>): CallDelegate<T, Result<T>>(proxy) {
    override fun timeout(): Timeout {
        return proxy.timeout()
    }

    /**
     * Cloning wraps a clone of the inner call, so the copy keeps the Result mapping instead of
     * being a bare call.
     */
    override fun cloneImpl() = ResultCall(proxy.clone())

    override fun enqueueImpl(callback: Callback<Result<T>>) = proxy.enqueue(ResultCallback(this, callback))

    class ResultCallback<T>(
        private val proxy: ResultCall<T>,
        private val callback: Callback<Result<T>>
    ) : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Response.success is used even for HTTP errors, so the caller tells them apart by the
            // Result subtype, not by isSuccessful.
            val newResponse = Response.success<Result<T>>(
                if (response.isSuccessful) {
                    Result.Success.HttpResponse(
                        value = response.body() as T,
                        statusCode = response.code(),
                        statusMessage = response.message(),
                        url = call.request().url.toString()
                    )
                } else {
                    try {
                        // When the error body parses, its errorCode and errorText take priority;
                        // null fields fall back to the real status, so a 404 body without
                        // errorCode still reports 404.
                        val exception = Gson().fromJson(response.errorBody()?.charStream(), DataResponse::class.java)
                        Result.Failure.HttpError(
                            HttpException(
                                statusCode = exception?.errorCode ?: response.code(),
                                statusMessage = exception?.errorText ?: response.message(),
                                url = call.request().url.toString()
                            )
                        )
                    } catch (ex:Throwable) {
                        // Any parsing exception, such as an HTML error page, reports a fixed 500
                        // and a fixed message whatever the real status was, so a 403 becomes 500.
                        Result.Failure.HttpError(
                            HttpException(
                                statusCode = 500,
                                statusMessage = "\u041d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435 \u0432\u043e\u0437\u043d\u0438\u043a\u043b\u0438 \u043d\u0435\u043f\u043e\u043b\u0430\u0434\u043a\u0438, \u043d\u043e \u0441\u043a\u043e\u0440\u043e \u043c\u044b \u0432\u0441\u0435 \u0438\u0441\u043f\u0440\u0430\u0432\u0438\u043c. \u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0434\u043d\u0435\u0435.",
                                url = call.request().url.toString()
                            )
                        )
                    }
                }
            )
            // The ResultCall is passed, not the inner call, so the caller sees the call it
            // enqueued.
            callback.onResponse(proxy, newResponse)
        }

        override fun onFailure(call: Call<T>, error: Throwable) {
            // Only retrofit2.HttpException keeps a status code; every other throwable, including
            // IO and JSON errors, becomes Result.Failure.Error.
            val networkResponse = when (error) {
                is retrofit2.HttpException -> Result.Failure.HttpError(
                    HttpException(
                        statusCode = error.code(),
                        statusMessage = error.message(),
                        error = error
                    )
                )
                is IOException -> Result.Failure.Error(error)
                is JsonSyntaxException -> Result.Failure.Error(error)
                else -> Result.Failure.Error(error)
            }
            callback.onResponse(proxy, Response.success(networkResponse))
        }
    }
}
