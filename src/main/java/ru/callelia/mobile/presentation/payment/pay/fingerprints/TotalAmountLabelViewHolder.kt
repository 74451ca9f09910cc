/*
 * Shows a TotalAmountLabel's value as formatted rubles, on full binds through setItem and on
 * payload binds through bind.
 */
package ru.callelia.mobile.presentation.payment.pay.fingerprints

import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemTotalAmountBinding
import ru.callelia.mobile.domain.entity.TotalAmountLabel
import ru.callelia.mobile.domain.ext.formatRubles

class TotalAmountLabelViewHolder(binding: ItemTotalAmountBinding) :
    BaseViewHolder<ItemTotalAmountBinding, Item>(binding) {

    override fun setItem(item: Item) {
        // The cast throws for any Item other than TotalAmountLabel.
        super.setItem(item as TotalAmountLabel)
        binding.amountText.setText(formatRubles((getItem() as TotalAmountLabel).value))
    }
    override fun bind(item: Item, payloads: MutableList<Any>) {
        super.bind(item, payloads)
        // The text is read from getItem() after the base bind, so it shows whichever item the base
        // class holds at that point.
        binding.amountText.setText(formatRubles((getItem() as TotalAmountLabel).value))
    }
}
