package app.payment

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Click listener that prevents double clicks by invoking
 * [ClickDispatcher.onClick] only after the debounce interval has elapsed
 * since the last click.
 *
 * The [lastClickTime] ([Ref.LongRef]) is used to store the elapsed real time of the most recent click.
 * The debounce interval is hardcoded to 400 ms — a click occurring earlier than that from
 * the previous one is ignored.
 */
internal class DebouncedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val viewModel: ClickDispatcher,
    private val callback: ClickCallback
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // Clicks at least 400 ms apart pass. With the last click at 1000, a click at 1399 is
        // dropped and one at 1400 passes.
        if (now - lastClickTime.element >= 400) {
            // The time is stored before onClick runs, so a repeat click during dispatch is
            // debounced.
            lastClickTime.element = SystemClock.elapsedRealtime()
            viewModel.onClick(callback)
        }
    }
}
