/*
 * Runnable holding one ZaltaFenButton, which ZaltaFenButton posts from onDetachedFromWindow.
 */
package zaltafen.sdk.auth.view

internal class StopLoadingMaskDataRunnable(val button: ZaltaFenButton) : Runnable {
	override fun run() {
		throw NullPointerException()
	}
}
