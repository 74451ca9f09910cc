/*
 * Shows one record history row: the record's date with the month written as a Russian genitive
 * word, its service, and a look that depends on completion. Completed records get the secondary
 * text color, a disabled root and a hidden edit control. Other records stay editable, and tapping
 * the edit view hands the bound item to the callback.
 */
package ru.callelia.mobile.presentation.record

import android.content.Context
import androidx.core.content.ContextCompat
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemRecordBinding
import ru.callelia.mobile.domain.entity.RecordHistoryItem

class RecordHistoryItemViewHolder(
   private val onRecordEditClicked: (Item) -> Unit,
   binding: ItemRecordBinding,
   private val context: Context
): BaseViewHolder<ItemRecordBinding, Item>(binding) {

   override fun bind(item: Item, payloads: MutableList<Any>) {
      super.bind(item as RecordHistoryItem, payloads)
   }

   override fun setItem(item: Item) {
      item as RecordHistoryItem
      super.setItem(item)
      // Takes the text before the first space and splits it on dots as day.month.year, so D.3.Y
      // renders as "D марта Y"; a month outside 1 to 12 gives an empty name, and fewer than three
      // parts or a non-numeric month throw.
      val date = item.date.split(" ")[0].split(".")
      val month = when (date[1].toInt()) {
         1 -> "января"
         2 -> "февраля"
         3 -> "марта"
         4 -> "апреля"
         5 -> "мая"
         6 -> "июня"
         7 -> "июля"
         8 -> "августа"
         9 -> "сентября"
         10 -> "октября"
         11 -> "ноября"
         12 -> "декабря"
         else -> ""
      }
      binding.run {
         dateText.text = "${date[0]} $month ${date[2]}"
         serviceText.text = item.service
         val completeColor = R.color.text_secondary
         val defaultColor = R.color.text_primary
         val isComplete = item.completion
         root.isEnabled = !isComplete
         dateText.setTextColor(
            ContextCompat.getColor(
               context,
               if (isComplete) {
                  completeColor
               } else {
                  defaultColor
               }
            )
         )

         editView.setVisible(!isComplete)
      }
   }

   init {
      binding.editView.setSafeOnClickListener {
         // -1 means the holder has no adapter position, for example while it is being removed, so
         // the click is dropped.
         if(bindingAdapterPosition != -1) onRecordEditClicked.invoke(getItem())
      }
   }
}
