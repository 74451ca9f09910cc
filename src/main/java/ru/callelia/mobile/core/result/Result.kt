/*
 * Sealed outcome type. Success has three forms: with HTTP status data, empty, or a plain value.
 * Failure holds an HttpException or any Throwable. Failure extends Result<Nothing>, so it fits any
 * Result<T>. Both HTTP variants implement the shared HttpResponse interface, so callers can read
 * the status from either outcome.
 */
package ru.callelia.mobile.core.result

/**
 * Identifies the result of the operation.
 */
sealed class Result<out T> {

    sealed class Success<out T> : Result<T>() {

        abstract val value: T

        override fun toString(): String = "Success($value)"

        data class HttpResponse<out T>(
            override val value: T,
            override val statusCode: Int,
            override val statusMessage: String? = null,
            override val url: String? = null
        ) : Success<T>(), ru.callelia.mobile.core.result.HttpResponse

        object Empty : Success<Nothing>() {

            /**
             * Reading value on Empty throws IllegalStateException; test for Empty before using
             * value.
             */
            override val value: Nothing get() = error("No value")

            override fun toString(): String = "Success"

        }

        class Value<out T>(
            override val value: T
        ) : Success<T>()

    }

    /**
     * Subclasses override error, so toString and callers read the subclass value.
     */
    sealed class Failure<out E : Throwable>(open val error: E? = null) : Result<Nothing>() {

        override fun toString(): String = "Failure($error)"

        class HttpError(
            override val error: HttpException
        ) : Failure<HttpException>(), ru.callelia.mobile.core.result.HttpResponse {

            /**
             * The status fields delegate to the wrapped HttpException.
             */
            override val statusCode get() = error.statusCode

            override val statusMessage get() = error.statusMessage

            override val url get() = error.url

        }

        class Error(override val error: Throwable) : Failure<Throwable>(error)

    }

}
