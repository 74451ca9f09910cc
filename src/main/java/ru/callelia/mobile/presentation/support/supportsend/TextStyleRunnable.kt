/*
 * When run, styles a TextView: turns off single-line mode and uses the hint color when colorIndex
 * is 0, otherwise the item color.
 */
package ru.callelia.mobile.presentation.support.supportsend

import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.callelia.mobile.R
import ru.callelia.mobile.domain.common.BaseFragment

class TextStyleRunnable(
    val rootView: TextView,
    val colorIndex: Int,
    private val fragment: BaseFragment,
    private val mode: Int
) : Runnable {

    override fun run() {
        if (mode == 0) {
            rootView.isSingleLine = false
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when this runnable executes.
            rootView.setTextColor(if (colorIndex == 0) ContextCompat.getColor(fragment.requireContext(), R.color.spinner_hint_text) else ContextCompat.getColor(fragment.requireContext(), R.color.spinner_item_text))
        } else {
            rootView.isSingleLine = false
            rootView.setTextColor(if (colorIndex == 0) ContextCompat.getColor(fragment.requireContext(), R.color.spinner_hint_text) else ContextCompat.getColor(fragment.requireContext(), R.color.spinner_item_text))
        }
    }
}
