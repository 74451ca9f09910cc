/*
 * Sets the visibility of a FAQ category row's ratesList when run, using the holder and expand
 * value fixed at construction.
 */
package ru.callelia.mobile.presentation.faq

import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.databinding.ItemFaqCategoryBinding

class FaqCategoryExpandRunnable(
    val holder: FaqCategoryViewHolder,
    val expand: Int
) : Runnable {
    // 0 shows the subcategory list, any other value hides it
    override fun run () {
        // The cast throws ClassCastException if the holder's binding is not an
        // ItemFaqCategoryBinding.
        val itemBinding = holder.binding as ItemFaqCategoryBinding
        when (expand) {
            0 -> itemBinding.ratesList.setVisible(true)
            else -> itemBinding.ratesList.setVisible(false)
        }
    }
}
