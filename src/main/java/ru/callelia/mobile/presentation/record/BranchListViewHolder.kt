/*
 * Displays one branch row. setItem stores the BranchData through the base class and fills the name
 * and address views. The click listener, attached once in init, reads the stored item back and
 * passes its officeId, name and address to the callback.
 */
package ru.callelia.mobile.presentation.record

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemBranchBinding
import ru.callelia.mobile.domain.entity.BranchData

class BranchListViewHolder(
    context: Context,
    binding: ItemBranchBinding,
    val onBranchClicked: (String, String, String) -> Unit
) : BaseViewHolder<ItemBranchBinding, Item>(binding) {
    init {
        binding.container.setSafeOnClickListener {
            // NO_POSITION means the holder has no current adapter position, for example during
            // removal, so the click is ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                (getItem() as BranchData).let { onBranchClicked(it.officeId, it.name, it.address) }
            }
        }
    }

    override fun setItem(item: Item) {
        val branchData = item as BranchData
        // Storing the item here is what lets the click handler's getItem return this branch.
        super.setItem(branchData)

        with(binding) {
            textName.text = branchData.name
            textAddress.text = branchData.address
        }
    }
}
