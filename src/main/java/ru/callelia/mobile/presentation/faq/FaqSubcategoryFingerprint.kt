/*
 * Tells a FingerprintAdapter how to show FaqSubcategory rows, the questions inside a category's
 * nested list. createViewHolder inflates item_faq_subcategory, wraps it in a
 * FaqSubcategoryViewHolder and attaches the tap handler that shows or hides the answer.
 */
package ru.callelia.mobile.presentation.faq

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemFaqSubcategoryBinding
import ru.callelia.mobile.domain.entity.FaqSubcategory

class FaqSubcategoryFingerprint : ItemFingerprint<ItemFaqSubcategoryBinding, Item> {

    override fun getViewType(): Int = R.layout.item_faq_subcategory

    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffUtil as DiffUtil.ItemCallback<Item>)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemFaqSubcategoryBinding, Item> {
        val binding = ItemFaqSubcategoryBinding.inflate(inflater, parent, false)
        // The listener is set once per holder instead of on each bind, and it toggles whatever
        // answer the holder currently shows.
        return FaqSubcategoryViewHolder(binding).apply {
            // Раскрытие и скрытие ответа по нажатию на подкатегорию
            binding.layoutCategory.setSafeOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener

                // Visibility is the only record of the state: a GONE description is shown, and any
                // other is hidden with setVisible(false).
                binding.description.setVisible(binding.description.visibility == View.GONE)
            }
        }
    }

    override fun matches(item: Item): Boolean = item is FaqSubcategory

    private val diffUtil = object : DiffUtil.ItemCallback<FaqSubcategory>() {
        override fun areItemsTheSame(oldItem: FaqSubcategory, newItem: FaqSubcategory): Boolean {
            // Rows are matched by branchId, so equal ids with differing fields are rebound in
            // place.
            return oldItem.branchId == newItem.branchId
        }

        override fun areContentsTheSame(oldItem: FaqSubcategory, newItem: FaqSubcategory): Boolean {
            return oldItem == newItem
        }
    }
}
