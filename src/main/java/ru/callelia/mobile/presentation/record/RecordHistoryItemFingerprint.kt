/*
 * Lets the fingerprint adapter recognise RecordHistoryItem entries, inflate item_record and wrap
 * its binding in a RecordHistoryItemViewHolder that gets the edit-click callback and the parent's
 * context. Its diff callback treats items with the same id as one row, and reports a change only
 * when the whole item differs.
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
import ru.callelia.mobile.databinding.ItemRecordBinding
import ru.callelia.mobile.domain.entity.RecordHistoryItem

class RecordHistoryItemFingerprint(
   private val onRecordEditClicked: (Item) -> Unit
): ItemFingerprint<ItemRecordBinding, Item> {
   override fun matches(item: Item): Boolean = item is RecordHistoryItem

   override fun getViewType(): Int = R.layout.item_record

   override fun createViewHolder(
      inflater: LayoutInflater,
      parent: ViewGroup
   ): BaseViewHolder<ItemRecordBinding, Item> {
   val view = inflater.inflate(R.layout.item_record, parent, false)
      val binding = ItemRecordBinding.bind(view)
      // The parent's context is passed so the holder can resolve color resources while binding.
      return RecordHistoryItemViewHolder(onRecordEditClicked, binding, parent.context)
   }

   private val diffUtil = object: DiffUtil.ItemCallback<RecordHistoryItem>() {
      override fun areItemsTheSame(
         oldItem: RecordHistoryItem,
         newItem: RecordHistoryItem
      ): Boolean {
         // Matching on id lets an edited record show as a change in place instead of a removal
         // plus an insertion.
         return oldItem.id == newItem.id
      }

      override fun areContentsTheSame(
         oldItem: RecordHistoryItem,
         newItem: RecordHistoryItem
      ): Boolean = oldItem == newItem
   }

   override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffUtil as DiffUtil.ItemCallback<Item>)
}
