/*
 * Implements a no-argument function whose invoke always throws NullPointerException; its Nothing
 * type marks that it never returns.
 */
package zaltafen.sdk.auth.analytics

internal class ZaltaFenButtonBlockAction :
    () -> Any {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
