package ru.callelia.mobile.presentation.counters.countershistory

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemCounterSelectorBinding
import ru.callelia.mobile.domain.entity.CounterData

/**
 * Passes the same click callback to every holder it creates, so selection is handled by whoever
 * builds the fingerprint.
 */
class CounterSelectorFingerprint(
    private val clickListener: (CounterData) -> Unit
) : ItemFingerprint<ItemCounterSelectorBinding, CounterData> {

    override val diffUtil = object : DiffUtil.ItemCallback<CounterData>() {
        // Full equality is used as identity, so a changed counter is treated as removed and
        // reinserted.
        override fun areItemsTheSame(oldItem: CounterData, newItem: CounterData) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: CounterData, newItem: CounterData) =
            oldItem.counterId == newItem.counterId
    }

    override fun matches(item: Item) = item is CounterData

    @get:LayoutRes
    override val viewType = R.layout.item_counter_selector

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: RecyclerView
    ): BaseViewHolder<ItemCounterSelectorBinding, CounterData> = CounterItemViewHolder(
        clickListener,
        parent.context,
        ItemCounterSelectorBinding.bind(inflater.inflate(viewType, parent, false))
    )
}
