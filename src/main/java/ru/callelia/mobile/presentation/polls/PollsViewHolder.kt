/*
 * Holds one poll row: setItem stores the PollsData and shows its name. A tap passes the stored
 * item's link to the callback it was built with.
 */
package ru.callelia.mobile.presentation.polls

import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemPollBinding
import ru.callelia.mobile.domain.entity.PollsData

class PollsViewHolder(binding: ItemPollBinding, private val onPollClicked: (link: String) -> Unit) :
    BaseViewHolder<ItemPollBinding, Item>(binding) {

    /**
     * The listener is set once per holder and reads the bound item when clicked, so it follows
     * rebinding without being set again.
     */
    init {
        binding.layoutRoot.setSafeOnClickListener {
            // NO_POSITION means the holder is not bound to a row, for example while it is being
            // removed, so the tap is ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val link: String = (getItem() as PollsData).link
                onPollClicked(link)
            }
        }
    }

    override fun setItem(item: Item) {
        super.setItem(item as PollsData)

        binding.label.text = (getItem() as PollsData).name
    }
}
