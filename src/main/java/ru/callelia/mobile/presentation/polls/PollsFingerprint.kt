/*
 * Lets a fingerprint-driven RecyclerView adapter show PollsData rows. The adapter asks matches to
 * pick this fingerprint for an item, uses getViewType to tell row kinds apart and getDiffCallback
 * to compare lists. It calls createViewHolder to build a PollsViewHolder from item_poll. The click
 * callback given to the constructor goes to every holder, so a tapped row reports its poll link
 * back to whoever created the fingerprint.
 */
package ru.callelia.mobile.presentation.polls

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemPollBinding
import ru.callelia.mobile.domain.entity.PollsData

class PollsFingerprint(private val onPollClicked: (link: String) -> Unit) :
    ItemFingerprint<ItemPollBinding, Item> {

    private val diffUtil = object : DiffUtil.ItemCallback<PollsData>() {
        override fun areItemsTheSame(
            oldItem: PollsData,
            newItem: PollsData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PollsData,
            newItem: PollsData
        ): Boolean {
            return oldItem.branchId == newItem.branchId
        }
    }

    override fun matches(item: Item): Boolean {
        return item is PollsData
    }

    /**
     * The layout resource id also serves as the view type, so it only needs to differ from the ids
     * used by other fingerprints in the same adapter.
     */
    override fun getViewType(): Int {
        return R.layout.item_poll
    }

    /**
     * The cast is unchecked and holds only while this callback is given items for which matches
     * returned true, which are PollsData.
     */
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> {
        @Suppress("UNCHECKED_CAST")
        return diffUtil as DiffUtil.ItemCallback<Item>
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemPollBinding, Item> {
        // attachToRoot is false because RecyclerView attaches the holder's view itself; attaching
        // here would add it to parent twice.
        return PollsViewHolder(
            ItemPollBinding.bind(
                inflater.inflate(
                    R.layout.item_poll,
                    parent,
                    false
                )
            ),
            onPollClicked
        )
    }
}
