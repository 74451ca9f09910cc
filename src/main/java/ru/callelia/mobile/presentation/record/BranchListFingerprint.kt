/*
 * Plugs branch rows into the fingerprint-based list adapter. It claims any BranchData item,
 * inflates item_branch, and returns a BranchListViewHolder carrying the click callback. Diffing
 * identifies rows by officeId and redraws a row when the BranchData objects are not equal.
 */
package ru.callelia.mobile.presentation.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemBranchBinding
import ru.callelia.mobile.domain.entity.BranchData

class BranchListFingerprint(
    val onBranchClicked: (String, String, String) -> Unit
) : ItemFingerprint<ItemBranchBinding, Item> {

    override fun matches(item: Item) = item is BranchData

    /**
     * The layout resource id doubles as the view type value.
     */
    override fun getViewType() = R.layout.item_branch

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemBranchBinding, Item> {
        val binding = ItemBranchBinding.inflate(layoutInflater, parent, false)
        return BranchListViewHolder(parent.context, binding, onBranchClicked)
    }

    /**
     * The cast is unchecked and relies on matches admitting only BranchData.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getDiffCallback() = diffUtil as DiffUtil.ItemCallback<Item>

    private val diffUtil = object : DiffUtil.ItemCallback<BranchData>() {
        // A branch keeps its row while its officeId stays the same, even if its name or address
        // changes; areContentsTheSame then catches those edits.
        override fun areItemsTheSame(oldItem: BranchData, newItem: BranchData): Boolean =
            oldItem.officeId == newItem.officeId

        override fun areContentsTheSame(oldItem: BranchData, newItem: BranchData): Boolean =
            oldItem == newItem
    }
}
