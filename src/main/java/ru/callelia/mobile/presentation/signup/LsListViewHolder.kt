package ru.callelia.mobile.presentation.signup

import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.databinding.ItemLsListBinding
import ru.callelia.mobile.domain.entity.LsListItem

class LsListViewHolder(
    binding: ItemLsListBinding,
    private val onLsSelected: (LsListItem) -> Unit,
) : BaseViewHolder<ItemLsListBinding, LsListItem>(binding) {

    init {
        // The listener is set once per holder. getItem() returns whatever item is bound when the
        // box changes, so recycled holders report the right item.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            // Both status and isChecked take the new check state
            onLsSelected(
                getItem().run {
                    // A new item is built instead of changing the bound one.
                    LsListItem(
                        id = id,
                        address = address,
                        status = isChecked,
                        isChecked = isChecked
                    )
                }
            )
        }
    }

    override fun setItem(item: LsListItem) {
        super.setItem(item)
        binding.apply {
            label.text = item.address
        }
    }
}
