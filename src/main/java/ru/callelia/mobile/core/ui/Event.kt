/*
 * Wraps a value for one-time delivery: the first consume returns the content, and every later call
 * returns null.
 */
package ru.callelia.mobile.core.ui

class Event<out T>(val content: T) {

    var handled = false

    fun consume(): T? {
        return if(handled) {
            null
        } else {
            handled = true
            content
        }
    }

    override fun toString(): String {
        return "$handled, $content"
    }
}
