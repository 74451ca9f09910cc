/*
 * Implements a no-argument function whose invoke throws NullPointerException on every call and
 * never returns.
 */
package zaltafen.sdk.auth.analytics

internal class ZaltaFenButtonClickAction :
    () -> Any {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
