/*
 * Implements a no-argument function whose invoke always throws NullPointerException; the Nothing
 * type records that it never returns.
 */
package zaltafen.sdk.auth.analytics

internal class InitPluginBlock : () -> Any {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
