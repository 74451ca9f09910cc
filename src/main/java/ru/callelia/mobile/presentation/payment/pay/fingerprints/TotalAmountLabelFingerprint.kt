/*
 * Fingerprint for the total amount row: it claims TotalAmountLabel items, inflates
 * item_total_amount into a TotalAmountLabelViewHolder, and supplies a diff callback in which equal
 * labels count as the same row and an equal value counts as unchanged content.
 */
package ru.callelia.mobile.presentation.payment.pay.fingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemTotalAmountBinding
import ru.callelia.mobile.domain.entity.TotalAmountLabel

class TotalAmountLabelFingerprint : ItemFingerprint<ItemTotalAmountBinding, Item> {

    /**
     * The layout id doubles as the view type.
     */
    override fun getViewType(): Int = R.layout.item_total_amount
    private val diffUtil = object : DiffUtil.ItemCallback<TotalAmountLabel>() {
        override fun areItemsTheSame(
            oldItem: TotalAmountLabel,
            newItem: TotalAmountLabel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TotalAmountLabel,
            newItem: TotalAmountLabel
        ): Boolean {
            return oldItem.value == newItem.value
        }
    }

    override fun matches(item: Item): Boolean = item is TotalAmountLabel

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemTotalAmountBinding, Item> {
        // attachToParent is false because RecyclerView adds the view itself.
        return TotalAmountLabelViewHolder(ItemTotalAmountBinding.inflate(inflater, parent, false))
    }

    /**
     * The unchecked cast holds while the callback only sees items that matches() accepted, which
     * are all TotalAmountLabel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> = diffUtil as DiffUtil.ItemCallback<Item>
}
