/*
 * Counts down 250 ms and then marks the touch as held in the view model; the ticks do nothing.
 */
package ru.callelia.appatomopenpart.bindings

import android.os.CountDownTimer
import ru.callelia.appatomopenpart.ui.vm.StoriesViewModel

class TouchPlaneTimer(private val viewModel: StoriesViewModel): CountDownTimer(250, 50) {

    override fun onFinish() {
        viewModel.setTouchHeld(true)
    }

    override fun onTick(millisUntilFinished: Long) {}

}
