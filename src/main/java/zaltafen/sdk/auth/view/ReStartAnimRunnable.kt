/*
 * Runnable with no state of its own, so any thread can run it.
 */
package zaltafen.sdk.auth.view

internal class ReStartAnimRunnable : Runnable {
	public override fun run() {
    	throw NullPointerException()
	}
}
