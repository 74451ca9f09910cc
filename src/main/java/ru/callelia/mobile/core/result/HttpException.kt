/*
 * Exception that carries an HTTP status code, an optional message and URL, and an optional chained
 * cause.
 */
package ru.callelia.mobile.core.result

class HttpException(
    val statusCode: Int,
    val statusMessage: String? = null,
    val url: String? = null,
    error: Throwable? = null
) : Exception(null, error)
