package ru.callelia.mobile.presentation.map

import androidx.viewbinding.ViewBinding
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemScheduleBinding
import ru.callelia.mobile.domain.entity.ScheduleTime

class ScheduleViewHolder(binding: ViewBinding) : BaseViewHolder<ItemScheduleBinding, ScheduleTime>(binding) {

    override fun setItem(item: Item) {
        item as ScheduleTime
        this.item = item
        binding.root.text = item.value
    }
}
