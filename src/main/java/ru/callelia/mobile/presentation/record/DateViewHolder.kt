/*
 * Shows a date header row by putting the value of the RecordHeaderData into valueText; it has no
 * click handling.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemRecordHeaderBinding
import ru.callelia.mobile.domain.entity.RecordHeaderData

class DateViewHolder(
    binding: ItemRecordHeaderBinding
) : BaseViewHolder<ItemRecordHeaderBinding, Item>(binding) {

    override fun setItem(item: Item) {
        // This cast throws if any other Item type reaches this holder.
        val headerData = item as RecordHeaderData
        super.setItem(headerData)

        with(binding) {
            valueText.text = headerData.value
        }
    }
}
