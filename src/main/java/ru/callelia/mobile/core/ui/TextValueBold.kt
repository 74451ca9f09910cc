/*
 * Constraint layout that inflates the bold text-value binding into itself. setName and setValue
 * only write the title and value text views.
 */
package ru.callelia.mobile.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.callelia.mobile.databinding.ComponentTextValueBoldBinding

class TextValueBold @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val binding = ComponentTextValueBoldBinding.inflate(LayoutInflater.from(context), this, true)

    fun setName(name: String) {
        binding.titleText.text = name
    }

    fun setValue(value: String) {
        binding.valueText.text = value
    }

}
