/*
 * Binds a ScheduleTime item by writing its value text into the root view of item_schedule.
 */
package ru.callelia.mobile.presentation.map

import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemScheduleBinding
import ru.callelia.mobile.domain.entity.ScheduleTime

class ScheduleViewHolder(binding: ItemScheduleBinding) : BaseViewHolder<ItemScheduleBinding, Item>(binding) {

    override fun setItem(item: Item) {
        // Any other Item type makes this cast throw at runtime.
        item as ScheduleTime
        super.setItem(item)
        binding.root.text = item.value
    }
}
