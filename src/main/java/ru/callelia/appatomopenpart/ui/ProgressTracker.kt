/*
 * Polls the player's position on the main thread every 10 ms once it is posted to handler. Each
 * run reposts itself, and a null player skips the report but keeps the polling going.
 */
package ru.callelia.appatomopenpart.ui

import android.os.Handler
import android.os.Looper

import com.google.android.exoplayer2.ExoPlayer

class ProgressTracker(val positionListener: PositionListener) : Runnable {
    override fun run() {
        player?.let {
            positionListener.onPositionChanged(it.currentPosition)
        }
        handler.postDelayed(this, 10)
    }

    var player: ExoPlayer? = null

    val handler = Handler(Looper.getMainLooper())

    interface PositionListener{

        fun onPositionChanged(positionMs: Long)
    }
}
