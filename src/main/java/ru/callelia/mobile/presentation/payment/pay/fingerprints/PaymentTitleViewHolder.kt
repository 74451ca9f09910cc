/*
 * Shows a TitleValue's value text in the rootText view of an item_title row.
 */
package ru.callelia.mobile.presentation.payment.pay.fingerprints

import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemTitleBinding
import ru.callelia.mobile.domain.entity.TitleValue

class PaymentTitleViewHolder(binding: ItemTitleBinding) :
    BaseViewHolder<ItemTitleBinding, Item>(binding) {

    override fun setItem(item: Item) {
        // The cast throws ClassCastException for any other Item type. The base setItem runs before
        // the text is written.
        val titleValue = item as TitleValue
        super.setItem(titleValue)
        binding.rootText.text = titleValue.value
    }
}
