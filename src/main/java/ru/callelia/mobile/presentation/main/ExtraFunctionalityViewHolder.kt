/*
 * Shows one extra-functionality row: a label taken from a string resource and an icon from a
 * drawable resource. Taps anywhere on the row are reported. The click listener is set once in init
 * and reads the current item at tap time, so rebinding the holder to another item needs no new
 * listener.
 */
package ru.callelia.mobile.presentation.main

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemAccountExtraFunctionalityBinding
import ru.callelia.mobile.domain.entity.ExtraFunctionalityModel

class ExtraFunctionalityViewHolder(
    binding: ItemAccountExtraFunctionalityBinding,
    private val context: Context,
    private val onExtraClicked: (item: Item) -> Unit
) : BaseViewHolder<ItemAccountExtraFunctionalityBinding, Item>(binding) {

    init {
        binding.root.setSafeOnClickListener {
            // Ignores taps that arrive while the holder has no adapter position, such as during
            // removal.
            if (adapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            onExtraClicked(getItem())
        }
    }

    override fun setItem(item: Item) {

        item as ExtraFunctionalityModel
        super.setItem(item)

        val name = context.getString(item.funcName)
        binding.label.text = name
        binding.icon.setImageResource(item.imageUrl)
    }

    override fun bind(item: Item, payloads: MutableList<Any>) {

        item as ExtraFunctionalityModel
        super.bind(item, payloads)

    }
}
