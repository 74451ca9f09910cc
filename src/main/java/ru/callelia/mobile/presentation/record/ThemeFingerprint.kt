/*
 * Lets the fingerprint adapter recognise RecordThemeItem entries, inflate item_theme and wrap its
 * binding in a ThemeItemViewHolder that carries the selection callback. Items are identified by id
 * and rebound only when they differ as a whole. The layout id serves as the view type.
 */
package ru.callelia.mobile.presentation.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemThemeBinding
import ru.callelia.mobile.domain.entity.RecordThemeItem

class ThemeFingerprint(
   private val onThemeSelect: (Item) -> Unit
): ItemFingerprint<ItemThemeBinding, Item> {
   override fun matches(item: Item): Boolean = item is RecordThemeItem

   override fun getViewType(): Int = R.layout.item_theme

   override fun createViewHolder(
      inflater: LayoutInflater,
      parent: ViewGroup
   ): BaseViewHolder<ItemThemeBinding, Item> {
      val view = inflater.inflate(R.layout.item_theme, parent, false)
      val binding = ItemThemeBinding.bind(view)
      return ThemeItemViewHolder(binding, onThemeSelect)
   }

   private val diffUtil = object: DiffUtil.ItemCallback<RecordThemeItem>() {
      override fun areItemsTheSame(
         oldItem: RecordThemeItem,
         newItem: RecordThemeItem
      ): Boolean {
         // Same id with different contents, such as a changed selected flag, is reported as a
         // change to the existing row.
         return oldItem.id == newItem.id
      }

      override fun areContentsTheSame(
         oldItem: RecordThemeItem,
         newItem: RecordThemeItem
      ): Boolean = oldItem == newItem
   }

   /**
    * The unchecked cast lets the adapter keep one callback type for all fingerprints; it relies on
    * receiving only items that matches accepted.
    */
   override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffUtil as DiffUtil.ItemCallback<Item>)
}
