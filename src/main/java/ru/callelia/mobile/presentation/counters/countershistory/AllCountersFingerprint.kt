/*
 * Plugs counter selector entries into the fingerprint adapter. It claims any Item that is a
 * CountersAllUiModel and uses the row layout's resource id as its view type. It inflates the row
 * binding, wraps it in AllCountersViewHolder, and shares one diff callback for all its items.
 */
package ru.callelia.mobile.presentation.counters.countershistory

import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import android.view.ViewGroup
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemAllCountersSelectorBinding
import ru.callelia.mobile.domain.entity.CountersAllUiModel

class AllCountersFingerprint: ItemFingerprint<ItemAllCountersSelectorBinding, Item> {

    private val diffCallback = AllCountersDiffCallback()

    override fun matches(item: Item): Boolean {
        return item is CountersAllUiModel
    }

    override fun getViewType(): Int {
        return R.layout.item_all_counters_selector
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemAllCountersSelectorBinding, Item> {
        // Not attached to the parent here, because the RecyclerView adds the row view itself.
        val binding = ItemAllCountersSelectorBinding.inflate(inflater, parent, false)
        return AllCountersViewHolder(parent.context, binding)
    }

    /**
     * The unchecked cast holds because matches admits only CountersAllUiModel items; any other
     * Item reaching this callback would fail with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getDiffCallback() = diffCallback as DiffUtil.ItemCallback<Item>
}
