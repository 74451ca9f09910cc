/*
 * Draws one row of the counter selector and reports taps on it. A tap passes the row's CounterData
 * to the callback given by the fragment. A full bind through setItem takes the selection from
 * item.active, while a payload bind takes it from the first payload, and both end in setSelected,
 * which sets the label and the highlighted or plain style.
 */
package ru.callelia.mobile.presentation.counters.countershistory

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemCounterSelectorBinding
import ru.callelia.mobile.domain.entity.CounterData

class CounterItemViewHolder(
    private val onCountersSelected: (CounterData) -> Unit,
    private val context: Context,
    binding: ItemCounterSelectorBinding,
): BaseViewHolder<ItemCounterSelectorBinding, Item>(binding){

    init {
        with(binding.root){
            setSafeOnClickListener {
                // The click is dropped when bindingAdapterPosition is RecyclerView.NO_POSITION. getItem() is
                // only reached otherwise.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // Any item other than CounterData here fails with ClassCastException.
                    onCountersSelected(getItem() as CounterData)
                }
            }
        }
    }

    public override fun setItem(item: Item) {
        // The cast throws for non-CounterData items and smart-casts item for the next lines.
        item as CounterData
        super.setItem(item)
        setSelected(item, item.active)
    }

    override fun bind(item: Item, payloads: MutableList<Any>) {
        super.bind(item, payloads)
        item as CounterData
        // Requires a non-empty payload list whose first element is a Boolean; selection then comes
        // from that payload, not from item.active.
        setSelected(item, payloads.first() as Boolean)
    }

    private fun setSelected(item: CounterData, selected: Boolean) {
        with(binding){
            // The label is rewritten on every call, so a payload bind also refreshes it.
            label.text = context.getString(R.string.counter_label, item.factoryNumber )
            if (selected) {
                ivSelected.setVisible(true)
                label.setTextColor(ContextCompat.getColor(context, R.color.primary))
                root.setBackgroundResource(R.drawable.item_background_account_selected)
            } else {
                ivSelected.setVisible(false)
                label.setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
                root.setBackgroundResource(R.drawable.item_background_account)
            }
        }
    }
}
