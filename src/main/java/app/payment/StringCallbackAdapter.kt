/*
 * Wraps a (String) -> Unit lambda in a class that forwards each call unchanged.
 */
package app.payment

internal class StringCallbackAdapter(private val callback: (String) -> Unit) : (String) -> Unit {

    override fun invoke(text: String) {
        callback(text)
    }
}
