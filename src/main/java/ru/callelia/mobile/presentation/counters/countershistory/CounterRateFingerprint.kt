/*
 * Lets a FingerprintAdapter show RateDataItemModel entries as counter history cards. matches
 * claims those items, getViewType supplies the item_counter_history layout, and createViewHolder
 * inflates that layout without attaching it and wraps it in a CounterRateViewHolder. The diff
 * callback is cast to the adapter's common Item type, which holds only because matches keeps every
 * other item type away from it.
 */
package ru.callelia.mobile.presentation.counters.countershistory

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import android.view.ViewGroup
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemCounterHistoryBinding
import ru.callelia.mobile.domain.entity.RateDataItemModel

class CounterRateFingerprint :
    ItemFingerprint<ItemCounterHistoryBinding, Item> {

    /**
     * Two entries count as the same item only when equal as whole objects, and as having the same
     * contents when their ids match.
     */
    private val diffUtil = object : DiffUtil.ItemCallback<RateDataItemModel>() {
        override fun areItemsTheSame(oldItem: RateDataItemModel, newItem: RateDataItemModel) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: RateDataItemModel, newItem: RateDataItemModel) =
            oldItem.id == newItem.id
    }

    @Suppress("UNCHECKED_CAST")
    override fun getDiffCallback() = diffUtil as DiffUtil.ItemCallback<Item>

    override fun matches(item: Item) = item is RateDataItemModel

    @LayoutRes
    override fun getViewType() = R.layout.item_counter_history

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemCounterHistoryBinding, Item> =
        CounterRateViewHolder(parent.context, ItemCounterHistoryBinding.bind(inflater.inflate(getViewType(), parent, false)))
}
