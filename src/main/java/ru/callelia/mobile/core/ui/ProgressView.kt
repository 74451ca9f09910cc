/*
 * Frame layout that inflates view_progress into itself at construction, so the same progress
 * layout can sit inline in a screen instead of in a dialog.
 */
package ru.callelia.mobile.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import ru.callelia.mobile.R

class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    init {
        View.inflate(context, R.layout.view_progress, this)
    }

}
