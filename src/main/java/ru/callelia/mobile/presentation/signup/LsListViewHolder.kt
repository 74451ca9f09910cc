/*
 * Binds one LsListItem row, showing its address and a checkbox for its selection. A user toggle
 * sends onLsSelected a new LsListItem with the same fields and the new check state. The isBinding
 * flag suppresses that callback while setItem sets the checkbox from the item.
 */
package ru.callelia.mobile.presentation.signup

import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.databinding.ItemLsListBinding
import ru.callelia.mobile.domain.entity.LsListItem

class LsListViewHolder(
    binding: ItemLsListBinding,
    internal val onLsSelected: (LsListItem) -> Unit,
) : BaseViewHolder<ItemLsListBinding, Item>(binding) {

    /**
     * True only while setItem writes the checkbox state.
     */
    private var isBinding = false

    init {
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isBinding) return@setOnCheckedChangeListener
            // The new item carries the new check state as its selection.
            onLsSelected(
                (getItem() as LsListItem).run {
                    // A new object is built and the bound item is left unchanged, so the row's
                    // data changes only through what the view model later submits.
                    LsListItem(
                        rowId = rowId,
                        address = address,
                        lsNumber = lsNumber
                    ).also { it.selected = isChecked }
                }
            )
        }
    }

    override fun setItem(item: Item) {
        super.setItem(item)
        item as LsListItem
        binding.apply {
            label.text = item.address
            isBinding = true
            // Without the isBinding guard, every rebind of a recycled row would report a selection
            // change.
            checkBox.isChecked = item.selected
            isBinding = false
        }
    }
}
