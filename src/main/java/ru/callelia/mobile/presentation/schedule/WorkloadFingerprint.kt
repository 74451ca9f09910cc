/*
 * Plugs schedule rows into the fingerprint adapter. matches picks out BranchScheduleItem entries,
 * getViewType keys them by the row layout id, and createViewHolder inflates the row binding into a
 * WorkloadViewHolder. getDiffCallback supplies equality-based diffing.
 */
package ru.callelia.mobile.presentation.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemScheduleRowBinding
import ru.callelia.mobile.domain.entity.BranchScheduleItem

class WorkloadFingerprint : ItemFingerprint<ItemScheduleRowBinding, Item> {

    /**
     * Rows count as the same item only when they are equal; their contents are then compared with
     * equals.
     */
    private val diffUtil = object : DiffUtil.ItemCallback<BranchScheduleItem>() {
        override fun areItemsTheSame(oldItem: BranchScheduleItem, newItem: BranchScheduleItem): Boolean {
            return (oldItem == newItem)
        }

        override fun areContentsTheSame(oldItem: BranchScheduleItem, newItem: BranchScheduleItem): Boolean {
            return (oldItem == newItem)
        }
    }

    override fun matches(item: Item): Boolean {
        return item is BranchScheduleItem
    }

    /**
     * The layout resource id doubles as the view type, so it stays distinct from fingerprints
     * using other layouts.
     */
    override fun getViewType(): Int {
        return R.layout.item_schedule_row
    }

    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> {
        // The cast is unchecked at runtime; the callback's methods take BranchScheduleItem, the
        // one type matches accepts.
        @Suppress("UNCHECKED_CAST")
        return diffUtil as DiffUtil.ItemCallback<Item>
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemScheduleRowBinding, Item> {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemScheduleRowBinding.inflate(inflater, parent, false)
        val holder = WorkloadViewHolder(binding)
        // All three level layouts start hidden; setItem shows at most one of them.
        binding.layoutLow.setVisible(false)
        binding.layoutMedium.setVisible(false)
        binding.layoutHigh.setVisible(false)
        return holder
    }
}
