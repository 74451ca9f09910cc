/*
 * Turns touches on the story plane into playback control: a press starts a TouchPlaneTimer stored
 * on the touch plane, and any later event cancels it. Releases held over 250 ms unpause the view
 * model, while quicker ones go forward on the right half and back on the left.
 */
package stories

import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.View.OnTouchListener
import ru.callelia.appatomopenpart.bindings.TouchPlaneTimer
import ru.callelia.appatomopenpart.bindings.touchTimer
import ru.callelia.appatomopenpart.ui.vm.StoriesViewModel

class StoryTouchListener(
    private val touchPlane: View,
    private val viewModel: StoriesViewModel
) : OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        with(viewModel) {
            with(touchPlane) {
                if (event.action == ACTION_DOWN) {
                    touchTimer = TouchPlaneTimer(viewModel).start()
                } else {
                    // Moves cancel the timer too, not only releases.
                    touchTimer?.cancel()
                    when {
                        // Long press released
                        (event.action == ACTION_DOWN || event.action == ACTION_UP)
                                && (event.eventTime - event.downTime) > 250 -> {
                            // A release 400 ms after the press lands here, while 250 ms or less
                            // counts as a tap.
                            viewModel.setPaused(false)
                        }

                        // Short tap: right half goes forward, left half goes back
                        event.action == ACTION_UP -> {
                            // The split uses the touched view's own width, matching event.x
                            // coordinates.
                            val middleX = v.width / 2
                            if (event.x > middleX) {
                                viewModel.showNextStory()
                            } else {
                                // At index 0 this gives -1, so nothing is selected; the !! throws
                                // if no index is set.
                                val previous = viewModel.currentStoryIndex!! - 1
                                if (previous >= 0) viewModel.selectedStory.select(previous)
                            }
                        }
                    }
                }
                performClick()
                // Consuming every event keeps later events of the same gesture coming to this
                // listener.
                return true
            }
        }
    }
}
