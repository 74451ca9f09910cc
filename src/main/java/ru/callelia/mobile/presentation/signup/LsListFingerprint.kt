/*
 * Connects LsListItem rows to a fingerprint-based RecyclerView adapter: matches claims these
 * items, getViewType and createViewHolder inflate item_ls_list with the click handler, and the
 * diff callback drives list updates.
 */
package ru.callelia.mobile.presentation.signup

import android.view.ViewGroup
import android.view.LayoutInflater

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemLsListBinding
import ru.callelia.mobile.domain.entity.LsListItem

class LsListFingerprint(
    val onItemClick: (item: LsListItem) -> Unit
) : ItemFingerprint<ItemLsListBinding, Item> {

    val diffUtil = object : DiffUtil.ItemCallback<LsListItem>() {
        // Rows sharing a rowId count as the same row even when other fields differ, so DiffUtil
        // reports a change instead of a removal and an insertion.
        override fun areItemsTheSame(oldItem: LsListItem, newItem: LsListItem) = oldItem.rowId == newItem.rowId

        override fun areContentsTheSame(oldItem: LsListItem, newItem: LsListItem) = oldItem == newItem
    }

    /**
     * The unchecked cast only holds when the callback receives LsListItem values.
     */
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffUtil as DiffUtil.ItemCallback<Item>)

    override fun matches(item: Item) = item is LsListItem

    override fun getViewType() = R.layout.item_ls_list

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        LsListViewHolder(ItemLsListBinding.inflate(inflater, parent, false), onItemClick)
}
