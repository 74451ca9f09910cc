/*
 * Three-second timer for one slide that fills that slide's progress bar. When it finishes, it
 * hands over to the next slide's timer and smooth-scrolls the RecyclerView to that slide.
 */
package ru.callelia.appatomopenpart.customViews

import android.os.CountDownTimer
import android.widget.ProgressBar
import kotlin.jvm.internal.Ref

class SliderTimer
    (
        private val tickCount: Ref.IntRef,
        private val progressBar: ProgressBar,
        private val index: Int,
        private val slider: SliderRecyclerView
    ) : CountDownTimer(3000, 10) {
    override fun onFinish() {
        tickCount.element++
        progressBar.progress = 100

        // Advances only when both this timer's index and the current position have a following
        // slide; on the last slide the bar stays full and nothing restarts.
        if (index + 1 < slider.progressBars.size && slider.currentPosition + 1 < slider.progressBars.size) {
            slider.progressBars.forEach {
                it.progress = 0
            }

            slider.timers.forEach {
                it.cancel()
            }

            slider.currentPosition += 1

            (slider.timers[slider.currentPosition] as? SliderTimer)?.tickCount?.element = 0
            slider.timers[slider.currentPosition].start()

            slider.recyclerView.smoothScrollToPosition(slider.currentPosition)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        tickCount.element++
         // 300 ticks of 10 ms fill the bar over the 3 s slide
        val progress = tickCount.element * 100 / 300
        progressBar.progress = progress
    }
}
