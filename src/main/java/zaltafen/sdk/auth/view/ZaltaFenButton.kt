/*
 * FrameLayout-based button that keeps a loading flag, clamps its measured height between two
 * dimension resources and offers a loader toggle. setLoaderState writes the flag and disables the
 * view while it is true. onDraw reads the same flag. onDetachedFromWindow clears it after posting
 * a StopLoadingMaskDataRunnable bound to this button.
 */
package zaltafen.sdk.auth.view

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.Observer
import zaltafen.sdk.auth.di.ComponentHolder

class ZaltaFenButton protected constructor() : FrameLayout(null) {
	/**
	 * Public Java field, set by setLoaderState, read by onDraw and reset to false on detach.
	 */
	@JvmField
	var loading: Boolean = false

	public final override fun onDetachedFromWindow() {
    	super.onDetachedFromWindow()
    	// Only touches the holder so that it gets initialized
    	ComponentHolder
    	// Posted before loading is reset, and queued rather than run inline.
    	post(StopLoadingMaskDataRunnable(this))
    	loading = false
    	handler?.removeCallbacks(null)
    	throw NullPointerException()
	}

	public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    	val desiredWidth: Int = View.MeasureSpec.getSize(widthMeasureSpec)
    	val desiredHeight: Int = View.MeasureSpec.getSize(heightMeasureSpec)
    	val desiredMinimumHeight: Int = getResources().getDimensionPixelSize(2131165816)
    	val desiredMaximumHeight: Int = getResources().getDimensionPixelSize(2131165814)
    	// Height is kept within [minimum, maximum]. With a 40 px minimum and a 60 px maximum,
    	// WRAP_CONTENT gives 40, a spec size of 100 gives 60 and a spec size of 20 gives 40.
    	val finalMeasuredHeight: Int = Math.min(
        	Math.max(
            	if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                	desiredMinimumHeight
            	} else {
                	desiredHeight
            	},
            	desiredMinimumHeight,
        	),
        	desiredMaximumHeight,
    	)
    	// styleAttributes is never assigned
    	throw UninitializedPropertyAccessException("lateinit property styleAttributes has not been initialized")
	}

	fun setLoaderState(`enabled`: Boolean) {
    	loading = `enabled`
    	// Enabled is always the inverse of loading, so the view is disabled while loading.
    	setEnabled(!`enabled`)
    	// zaltaFenLoginTextView is never assigned
    	throw UninitializedPropertyAccessException("lateinit property zaltaFenLoginTextView has not been initialized")
	}

	public final override fun onDraw(canvas: Canvas?) {
    	super.onDraw(canvas)
    	if (this.loading) {
        	// zaltaFenLoginTextView is never assigned
        	throw UninitializedPropertyAccessException("lateinit property zaltaFenLoginTextView has not been initialized")
    	}
    	throw NullPointerException()
	}

	fun setHideObserver(observer: Observer): Unit =
		throw NullPointerException()

	override fun setVisibility(visibility: Int) {
    	if (visibility == View.VISIBLE) {
        	throw NullPointerException()
    	}
    	super.setVisibility(visibility)
	}

	companion object {
		@JvmField
		val INITIAL_VALUE: Int = 0
	}
}
