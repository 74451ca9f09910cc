/*
 * Binds a FAQ category row that expands to show its questions in a nested list. Each holder owns a
 * FingerprintAdapter for FaqSubcategory rows, attached to ratesList once in init. setItem fills
 * the title and submits the questions, and the click handler toggles the nested list.
 */
package ru.callelia.mobile.presentation.faq

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemFaqCategoryBinding
import ru.callelia.mobile.domain.entity.FaqCategory

class FaqCategoryViewHolder(
    binding: ItemFaqCategoryBinding
) : BaseViewHolder<ItemFaqCategoryBinding, Item>(binding) {

    private val ratesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(listOf(FaqSubcategoryFingerprint()))
    }

    init {
        with(binding) {
            ratesList.itemAnimator = null
            ratesList.adapter = ratesAdapter

            layoutCategory.setSafeOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener

                // The list counts as collapsed only when GONE. Expanding shows it as the animation
                // starts and scales it back to full height. Collapsing hides it at once, so the
                // shrink is not seen.
                if (ratesList.visibility == View.GONE) {
                    icon.setImageResource(R.drawable.ic_arrow_up)
                    ratesList.animate()
                        .scaleY(1f)
                        .withStartAction { ratesList.setVisible(true) }
                        .setDuration(100L)
                } else {
                    icon.setImageResource(R.drawable.ic_arrow_down)
                    ratesList.animate()
                        .scaleY(0f)
                        .withStartAction { ratesList.setVisible(false) }
                        .setDuration(100L)
                }
            }
        }
    }

    override fun setItem(item: Item) {
        item as FaqCategory
        super.setItem(item)

        binding.title.text = item.categoryName
        // Each bind resets the row to collapsed, so a recycled holder never carries over another
        // category's expanded state.
        binding.icon.setImageResource(R.drawable.ic_arrow_down)
        binding.ratesList.setVisible(false)
        // Only entries of faqItems that are Items are passed to the nested adapter; anything else
        // is dropped.
        ratesAdapter.submitList(item.faqItems.filterIsInstance<Item>())
    }
}
