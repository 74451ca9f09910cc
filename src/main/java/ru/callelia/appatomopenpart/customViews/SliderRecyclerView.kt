/*
 * Compound view that inflates a RecyclerView together with a row of progress bars, one bar per
 * slide, and advances the slides on timers. setSlider attaches the one-item snap helper, rebuilds
 * the bars and creates one SliderTimer for each bar. From then on, the snap helper and the timers
 * share and update currentPosition, progressBars and timers. setSlider must run before any fling
 * or timer start, because both look up timers by position.
 */
package ru.callelia.appatomopenpart.customViews

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.base.ViewModelAdapter
import ru.callelia.appatomopenpart.utils.ViewUtils

open class SliderRecyclerView : LinearLayout {
    val recyclerView: RecyclerView
    val progressContainer: LinearLayout
    var slideCount = 0
    /**
     * Index of the slide whose timer is running; SliderTimer and SlideOneItemSnapHelper write it,
     * and this class never does.
     */
    var currentPosition = 0
    var progressBars: ArrayList<ProgressBar> = arrayListOf()
    /**
     * Holds one timer per progress bar at the same index. The snap helper replaces entries in
     * place, so this list's size must stay equal to that of progressBars.
     */
    val timers: ArrayList<CountDownTimer> = arrayListOf()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.slider_recycler_view, this)
        recyclerView = findViewById(R.id.sliderRecyclerView)
        progressContainer = findViewById(R.id.progress_container)
    }

    fun setSlider(slideCount: Int) {
        SlideOneItemSnapHelper(this).apply {
            // The existing fling listener is cleared first, because attachToRecyclerView throws
            // IllegalStateException when one is already set.
            recyclerView.onFlingListener = null
            attachToRecyclerView(recyclerView)
        }

        this.slideCount = slideCount

        progressContainer.removeAllViews()
        progressBars = arrayListOf<ProgressBar>()

        // For a slideCount of 0 or less the range is empty, leaving no bars and no timers.
        for (i in 1..this.slideCount) {
            val container = View.inflate(context, R.layout.progress_layout, null)
            container.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ViewUtils.dpToPx(3, context)
            ).apply {
                marginEnd = ViewUtils.dpToPx(5, context)
                weight = 1f
            }

            val progressBar : ProgressBar = container.findViewById(R.id.progress_bar)

            progressContainer.addView(container)
            progressBars.add(progressBar)
        }

        // Old timers are cancelled before the list is cleared, so none of them keeps writing to
        // bars that were just removed.
        timers.forEach { it.cancel() }
        timers.clear()

        // Timers are only created here; none of them is started.
        progressBars.forEachIndexed { index, progressBar ->
            timers.add(SliderTimer(Ref.IntRef(), progressBar, index ,this))
        }
    }

    fun setAdapter(adapter: ViewModelAdapter) {
        recyclerView.adapter = adapter
    }
}
