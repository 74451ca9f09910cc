package ru.callelia.mobile.core.common

/**
 * Every call is a no-op, so nothing logged here appears anywhere.
 */
object Logger {

    // Accepts a message and does nothing with it.
    fun log(message: String) {}

    fun e(message: String) = log(message)

    fun d(message: String) = log(message)

    fun getLogTag(message: String) = log(message)
}
