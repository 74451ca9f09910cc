/*
 * Fades ViewPager2 pages by their offset: alpha 1 at the centre, 0.5 at ±0.5, never below 0.2 in
 * range, and 0.1 beyond it.
 */
package ru.callelia.mobile.core.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

class AlphaPageTransformation : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        if (position < -1 || position > 1f)
            view.alpha = 0.1f
        else
            view.alpha = max(0.2f, 1 - abs(position))
    }
}
