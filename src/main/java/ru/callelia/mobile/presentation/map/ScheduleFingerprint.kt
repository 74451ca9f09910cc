/*
 * Tells the fingerprint-based adapter how to recognise ScheduleTime items, how to inflate them
 * from item_schedule into a ScheduleViewHolder, and how to diff them. The layout resource id also
 * serves as the view type.
 */
package ru.callelia.mobile.presentation.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemScheduleBinding
import ru.callelia.mobile.domain.entity.ScheduleTime

class ScheduleFingerprint : ItemFingerprint<ItemScheduleBinding, Item> {

    override fun matches(item: Item) = item is ScheduleTime

    override fun getViewType() = R.layout.item_schedule

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemScheduleBinding, Item> {
        return ScheduleViewHolder(ItemScheduleBinding.bind(inflater.inflate(R.layout.item_schedule, parent, false)))
    }

    /**
     * The callback typed for ScheduleTime is exposed as one over Item. It only works for
     * ScheduleTime items, which are the items that matches accepts.
     */
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> {
        @Suppress("UNCHECKED_CAST")
        return diffUtil as DiffUtil.ItemCallback<Item>
    }

    private val diffUtil: DiffUtil.ItemCallback<ScheduleTime> = object : DiffUtil.ItemCallback<ScheduleTime>() {
        override fun areItemsTheSame(oldItem: ScheduleTime, newItem: ScheduleTime): Boolean {
            // Identity is the value text alone, so two entries with the same value count as the
            // same item. Full equality in areContentsTheSame then decides whether that item is
            // rebound.
            return oldItem.value == newItem.value
        }

        override fun areContentsTheSame(oldItem: ScheduleTime, newItem: ScheduleTime): Boolean {
            return oldItem == newItem
        }

        // With no partial payload, a changed item is always rebound in full.
        override fun getChangePayload(oldItem: ScheduleTime, newItem: ScheduleTime): Any? {
            return null
        }
    }
}
