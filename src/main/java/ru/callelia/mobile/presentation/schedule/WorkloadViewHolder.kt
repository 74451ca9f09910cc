/*
 * Binds one schedule row by setting its text and showing at most one of three workload-level
 * layouts. The layout is chosen by an exact match on the level string. Any other value leaves all
 * three hidden.
 */
package ru.callelia.mobile.presentation.schedule

import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemScheduleRowBinding
import ru.callelia.mobile.domain.entity.BranchScheduleItem

class WorkloadViewHolder(binding: ItemScheduleRowBinding) : BaseViewHolder<ItemScheduleRowBinding, Item>(binding) {

    override fun setItem(item: Item) {
        val currentItem = item as BranchScheduleItem
        super.setItem(currentItem)
        binding.text.text = currentItem.text
        // A recycled row may still show another level, so all three are hidden first.
        binding.layoutLow.setVisible(false)
        binding.layoutMedium.setVisible(false)
        binding.layoutHigh.setVisible(false)
        // An unmatched level returns early, skipping the setVisible(true) call, so no level is
        // shown.
        val layout = when(currentItem.workloadLevel) {
            "Низкая" -> binding.layoutLow
            "Средняя" -> binding.layoutMedium
            "Высокая" -> binding.layoutHigh
            else -> return
        }
        layout.setVisible(true)
    }
}
