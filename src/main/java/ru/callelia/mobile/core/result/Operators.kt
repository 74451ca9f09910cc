package ru.callelia.mobile.core.result

import ru.callelia.mobile.core.result.Result.Failure
import ru.callelia.mobile.core.result.Result.Success

/**
 * Monadic operators and some extensions for type.
 */

inline val <T> Result<T>.isSuccess: Boolean get() = this is Success<*>

/**
 * The cast throws ClassCastException on a Failure, so check isSuccess first.
 */
inline fun <T> Result<T>.asSuccess(): Success<T> = this as Success<T>

inline val <T> Result<T>.isFailure: Boolean get() = this is Failure<*>

inline fun <T> Result<T>.asFailure(): Failure<*> = this as Failure<*>

/**
 * Each Success is rewrapped as Value, so HttpResponse status data is dropped. Mapping Empty
 * throws, because reading its value raises IllegalStateException. A Failure passes through
 * unchanged.
 */
inline infix fun <T, R> Result<T>.map(transform: (T) -> R): Result<R> = when (this) {
    is Success -> Success.Value(transform(value))
    is Failure<*> -> this
}

/**
 * Unlike map, this passes the whole Result, failures included, to transform, so transform must
 * handle Failure itself.
 */
inline infix fun <T, R> Result<T>.flatMap(transform: (Result<T>) -> Result<R>): Result<R> =
    transform(this)
