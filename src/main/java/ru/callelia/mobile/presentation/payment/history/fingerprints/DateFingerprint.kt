/*
 * Tells a fingerprint-based list how to show TitleValue items as date rows: matches claims them,
 * createViewHolder inflates item_date into a DateViewHolder, and getDiffCallback gives the
 * comparisons used when the list is updated.
 */
package ru.callelia.mobile.presentation.payment.history.fingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemDateBinding
import ru.callelia.mobile.domain.entity.TitleValue

class DateFingerprint : ItemFingerprint<ItemDateBinding, Item> {

    override fun getViewType() = R.layout.item_date

    override fun matches(item: Item) = item is TitleValue

    override fun createViewHolder(
        inflate: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemDateBinding, Item> {
        return DateViewHolder(
            ItemDateBinding.bind(inflate.inflate(R.layout.item_date, parent, false))
        )
    }

    /**
     * The unchecked cast works because generic types are erased; an Item that is not a TitleValue
     * reaching this callback would throw ClassCastException.
     */
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffUtil as DiffUtil.ItemCallback<Item>)
    private val diffUtil = object : DiffUtil.ItemCallback<TitleValue>() {
        // Identity is the value text alone, so two headers with equal value count as the same row.
        override fun areItemsTheSame(oldItem: TitleValue, newItem: TitleValue): Boolean =
            oldItem.value == newItem.value

        override fun areContentsTheSame(oldItem: TitleValue, newItem: TitleValue) =
            oldItem == newItem
    }
}
