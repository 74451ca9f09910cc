/*
 * Snap helper that moves the slider by exactly one item per fling and restarts the slide timer for
 * the new item. It writes the target into the slider's currentPosition, zeroes every progress bar,
 * cancels all timers and starts a fresh SliderTimer at that index. Because of this,
 * SliderRecyclerView.setSlider must have built the bars and timers first.
 */
package ru.callelia.appatomopenpart.customViews

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

class SlideOneItemSnapHelper(private val slider: SliderRecyclerView): LinearSnapHelper() {

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val centerView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

        val position = layoutManager.getPosition(centerView)
        var targetPosition = -1
        if (layoutManager.canScrollHorizontally()) {
            // Only the sign of the velocity decides the direction, and a velocity of 0 counts as
            // forward. On a layout that scrolls both ways, the vertical result overwrites this
            // one.
            targetPosition = if (velocityX < 0) {
                position - 1
            } else {
                position + 1
            }
        }
        if (layoutManager.canScrollVertically()) {
            targetPosition = if (velocityY < 0) {
                position - 1
            } else {
                position + 1
            }
        }

        val firstItem = 0
        val lastItem = layoutManager.itemCount - 1
        // Clamps the target to a valid item. For example, on the last of 5 items a forward fling
        // gives 5, which is clamped to 4.
        targetPosition = min(lastItem, max(targetPosition, firstItem))


        slider.currentPosition = targetPosition

        slider.progressBars.forEach {
            it.progress = 0
        }

        slider.timers.forEach {
            it.cancel()
        }

        // The old timer at this index is replaced by a new one with its own zeroed tick counter,
        // so its bar fills again from 0.
        slider.timers[slider.currentPosition] = SliderTimer(
            Ref.IntRef(),
            slider.progressBars[slider.currentPosition],
            slider.currentPosition,
            slider
        )

        slider.timers[slider.currentPosition].start()



        return targetPosition
    }


}
