/*
 * Tells a FingerprintAdapter how to show FaqCategory rows: matches picks them out of a mixed Item
 * list, createViewHolder inflates item_faq_category into a FaqCategoryViewHolder, and
 * getDiffCallback gives the comparison used when a new list is submitted.
 */
package ru.callelia.mobile.presentation.faq

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemFaqCategoryBinding
import ru.callelia.mobile.domain.entity.FaqCategory

class FaqCategoryFingerprint : ItemFingerprint<ItemFaqCategoryBinding, Item> {

    override fun getViewType(): Int = R.layout.item_faq_category

    /**
     * The unchecked cast holds only while FaqCategory objects alone reach this callback, which is
     * the type matches accepts.
     */
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffUtil as DiffUtil.ItemCallback<Item>)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemFaqCategoryBinding, Item> {
        return FaqCategoryViewHolder(ItemFaqCategoryBinding.inflate(inflater, parent, false))
    }

    override fun matches(item: Item): Boolean = item is FaqCategory

    private val diffUtil = object : DiffUtil.ItemCallback<FaqCategory>() {
        override fun areItemsTheSame(oldItem: FaqCategory, newItem: FaqCategory): Boolean {
            // Identity is the categoryId, so a category whose other fields change keeps its row
            // and is rebound rather than removed and reinserted.
            return oldItem.categoryId == newItem.categoryId
        }

        override fun areContentsTheSame(oldItem: FaqCategory, newItem: FaqCategory): Boolean {
            return oldItem == newItem
        }

    }
}
