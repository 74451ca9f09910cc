/*
 * Implements a no-argument function whose invoke always throws NullPointerException, as its
 * Nothing return type declares.
 */
package zaltafen.sdk.auth.analytics

internal class ZaltaFenButtonShowAction :
    () -> Any {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
