/*
 * Sets the visibility of a FAQ subcategory row's subcategoryContentView when run, so running the
 * same instance again repeats the same change.
 */
package ru.callelia.mobile.presentation.faq

import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.databinding.ItemFaqSubcategoryBinding

class FaqSubcategoryExpandRunnable(
    val holder: FaqSubcategoryViewHolder,
    val expand: Int
) : Runnable {
    // 0 shows the subcategory content, any other value hides it
    override fun run () {
        // The cast throws ClassCastException unless the holder's binding is an
        // ItemFaqSubcategoryBinding.
        val itemBinding = holder.binding as ItemFaqSubcategoryBinding
        when (expand) {
            0 -> itemBinding.subcategoryContentView.setVisible(true)
            else -> itemBinding.subcategoryContentView.setVisible(false)
        }
    }
}
