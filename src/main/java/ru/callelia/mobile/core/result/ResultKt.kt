package ru.callelia.mobile.core.result

/**
 * Function form of [isSuccess], the one the repositories call.
 */
fun <T> Result<T>.isSuccess(): Boolean = this is Result.Success<*>
