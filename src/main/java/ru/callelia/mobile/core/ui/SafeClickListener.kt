package ru.callelia.mobile.core.ui

import android.os.SystemClock
import android.view.View

/**
 * Runs callback at most once per interval.
 */
class SafeClickListener(
    val callback: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L
    /**
     * Clicks within 1000 ms of the last accepted click are ignored.
     */
    private val intervalMillis = 1000

    override fun onClick(v: View) {

        // Ignored clicks don't move the time of the last accepted click
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        callback(v)
    }
}
