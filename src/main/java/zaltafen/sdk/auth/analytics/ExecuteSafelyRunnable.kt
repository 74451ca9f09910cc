/*
 * Runs its body inside a catch-all that sends any Throwable to the Android log with its stack
 * trace, so nothing reaches the calling thread.
 */
package zaltafen.sdk.auth.analytics

import android.util.Log

internal class ExecuteSafelyRunnable : Runnable {
    override fun run() {
        try {
            @Suppress("UNREACHABLE_CODE") throw NullPointerException()
        } catch (e: Throwable) {
            // The exception here has no message, so toString() logs the text "null".
            Log.e(
                "AnalyticsExecutionError",
                e.message.toString(),
                e
            )
        }
    }
}
