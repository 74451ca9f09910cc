/*
 * Implements a no-argument function whose invoke throws NullPointerException on every call; its
 * Nothing type marks this.
 */
package zaltafen.sdk.auth.analytics

internal class SendOtherAuthAction :
    () -> Any {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
