/*
 * Shows a date header by copying the TitleValue's value into valueText.
 */
package ru.callelia.mobile.presentation.payment.history.fingerprints

import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemDateBinding
import ru.callelia.mobile.domain.entity.TitleValue

class DateViewHolder(binding: ItemDateBinding) :
    BaseViewHolder<ItemDateBinding, Item>(binding) {

    override fun setItem(item: Item) {
        // The cast throws for any item that is not a TitleValue, and it smart-casts item so value
        // can be read below.
        super.setItem(item as TitleValue)
        binding.valueText.text = item.value
    }
}
