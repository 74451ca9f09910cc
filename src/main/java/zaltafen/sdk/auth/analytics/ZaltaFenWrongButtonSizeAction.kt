/*
 * Implements a no-argument function whose invoke always throws NullPointerException, so it never
 * yields a value.
 */
package zaltafen.sdk.auth.analytics

internal class ZaltaFenWrongButtonSizeAction :
    () -> Any {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
