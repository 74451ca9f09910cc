/*
 * Tells a fingerprint-based RecyclerView adapter how to recognise RecordHeaderData items, inflate
 * item_record_header into a binding wrapped by DateViewHolder, and diff old headers against new
 * ones. The layout resource id doubles as the view type, so the id returned by getViewType and the
 * one inflated must stay the same.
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
import ru.callelia.mobile.databinding.ItemRecordHeaderBinding
import ru.callelia.mobile.domain.entity.RecordHeaderData

class RecordHeaderFingerprint: ItemFingerprint<ItemRecordHeaderBinding, Item> {
   override fun matches(item: Item): Boolean = item is RecordHeaderData

   override fun getViewType(): Int = R.layout.item_record_header

   override fun createViewHolder(
      inflater: LayoutInflater,
      parent: ViewGroup
   ): BaseViewHolder<ItemRecordHeaderBinding, Item> {
      val view = inflater.inflate(R.layout.item_record_header, parent, false)
      val binding = ItemRecordHeaderBinding.bind(view)
      return DateViewHolder(binding)
   }

   /**
    * Identity is full equality, so a header whose data changes counts as a different item rather
    * than an update; the contents check then compares only value.
    */
   private val diffUtil = object: DiffUtil.ItemCallback<RecordHeaderData>() {
      override fun areItemsTheSame(oldItem: RecordHeaderData, newItem: RecordHeaderData): Boolean {
         return oldItem == newItem
      }

      override fun areContentsTheSame(
         oldItem: RecordHeaderData,
         newItem: RecordHeaderData
      ): Boolean = oldItem.value == newItem.value
   }

   /**
    * The unchecked cast lets the adapter keep one callback type for every fingerprint; it relies
    * on receiving only items that matches accepted.
    */
   override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffUtil as DiffUtil.ItemCallback<Item>)
}
