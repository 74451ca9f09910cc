package ru.callelia.mobile.core.common

/**
 * Every call is a no-op, so nothing logged here appears anywhere.
 */
object Logger {

    // Accepts a message and does nothing with it.
    fun log(message: String) {}
}
