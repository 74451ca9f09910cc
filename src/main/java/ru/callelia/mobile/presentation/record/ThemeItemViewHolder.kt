/*
 * Shows one theme option with its name and a selection marker, and hands the bound item to the
 * selection callback when the row is tapped. setItem draws the marker from the item's selected
 * flag, while bind with payloads draws it from the last payload.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemThemeBinding
import ru.callelia.mobile.domain.entity.RecordThemeItem

class ThemeItemViewHolder(
   binding: ItemThemeBinding,
   private val onThemeSelect: (Item) -> Unit
): BaseViewHolder<ItemThemeBinding, Item>(binding){
   override fun bind(item: Item, payloads: MutableList<Any>) {
      item as RecordThemeItem
      super.bind(item, payloads)
      // Expects the last payload to be a Boolean selection state; an empty payload list throws
      // NoSuchElementException.
      val isSelected = payloads.last() as Boolean
      binding.run {
         ivSelected.setVisible(isSelected)
         ivSelected.setImageResource(if (isSelected) R.drawable.ic_checkmark else R.drawable.ic_radiobutton)
      }
   }

   override fun setItem(item: Item) {
      item as RecordThemeItem
      super.setItem(item)
      binding.run {
         label.text = item.name
         ivSelected.setVisible(item.selected)
         ivSelected.setImageResource(if (item.selected) R.drawable.ic_checkmark else R.drawable.ic_radiobutton)
      }
   }

   init {
      binding.root.setSafeOnClickListener {
         // -1 means no adapter position, so taps that arrive while the row is being removed are
         // ignored.
         if(bindingAdapterPosition != -1) onThemeSelect.invoke(getItem())
      }
   }
}
