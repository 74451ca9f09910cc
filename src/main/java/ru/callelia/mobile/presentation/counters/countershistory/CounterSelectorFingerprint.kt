/*
 * Lets a FingerprintAdapter show CounterData entries as selector rows. It builds them from the
 * item_counter_selector layout, inflated without attaching, and hands that layout together with
 * the parent's context to a CounterItemViewHolder. The click callback given at construction is
 * passed unchanged to every holder this fingerprint creates, so one callback serves all rows.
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
import ru.callelia.mobile.databinding.ItemCounterSelectorBinding
import ru.callelia.mobile.domain.entity.CounterData

class CounterSelectorFingerprint(
    private val clickListener: (CounterData) -> Unit
) : ItemFingerprint<ItemCounterSelectorBinding, Item> {

    /**
     * Entries count as the same item only when equal as whole objects, and as having the same
     * contents when their ids match.
     */
    private val diffUtil = object : DiffUtil.ItemCallback<CounterData>() {
        override fun areItemsTheSame(oldItem: CounterData, newItem: CounterData) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: CounterData, newItem: CounterData) =
            oldItem.id == newItem.id
    }

    @Suppress("UNCHECKED_CAST")
    override fun getDiffCallback() = diffUtil as DiffUtil.ItemCallback<Item>

    override fun matches(item: Item) = item is CounterData

    @LayoutRes
    override fun getViewType() = R.layout.item_counter_selector

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemCounterSelectorBinding, Item> = CounterItemViewHolder(
        clickListener,
        parent.context,
        ItemCounterSelectorBinding.bind(inflater.inflate(getViewType(), parent, false))
    )
}
