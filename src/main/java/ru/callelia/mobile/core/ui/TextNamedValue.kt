/*
 * Labelled row built from an inflated binding: setName and setValue write its two text views. Taps
 * on the row run the listener stored in selectedClickListener, which is set directly or through
 * setOnSelectedListener.
 */
package ru.callelia.mobile.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.databinding.ComponentNamedValueBinding

class TextNamedValue @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    var selectedClickListener: (() -> Unit)? = null

    private val binding = ComponentNamedValueBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The listener is read when the click happens, so one set after construction still fires;
        // while it is null, taps do nothing.
        binding.root.setSafeOnClickListener {
            selectedClickListener?.let {
                it()
            }
        }
    }

    fun setName(name: String) {
        binding.titleText.text = name
    }

    fun setOnSelectedListener(listener: () -> Unit) {
        selectedClickListener = listener
    }

    fun setValue(value: String) {
        binding.valueText.text = value
    }

}
