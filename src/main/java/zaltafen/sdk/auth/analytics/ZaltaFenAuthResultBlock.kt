/*
 * Implements a no-argument function whose invoke always throws NullPointerException, so callers
 * never get a value.
 */
package zaltafen.sdk.auth.analytics

internal class ZaltaFenAuthResultBlock :
    () -> Any {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
