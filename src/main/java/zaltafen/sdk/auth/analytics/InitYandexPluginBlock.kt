/*
 * Implements a no-argument function whose invoke always throws NullPointerException and so, typed
 * Nothing, never returns.
 */
package zaltafen.sdk.auth.analytics

internal class InitYandexPluginBlock : () -> Any {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
