/*
 * Requests a window-insets pass the first time the view attaches to a window.
 */
package ru.callelia.mobile.core.extension

import android.view.View
import androidx.core.view.ViewCompat

class RequestApplyInsetsWhenAttachedListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Removing itself inside the callback makes the listener fire only once.
        view.removeOnAttachStateChangeListener(this)
        ViewCompat.requestApplyInsets(view)
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
