/*
 * Lets a FingerprintAdapter show MonthRatesModel entries as monthly rate rows, and is the
 * fingerprint CounterRateViewHolder uses for its nested list. matches claims those items, and
 * createViewHolder inflates item_rate_details unattached and wraps it in a RateItemViewHolder. The
 * diff callback is cast to the shared Item type, which holds because matches keeps other item
 * types away from it.
 */
package ru.callelia.mobile.presentation.counters.countershistory

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import android.view.ViewGroup
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemRateDetailsBinding
import ru.callelia.mobile.domain.entity.MonthRatesModel

class RateItemFingerprint :
    ItemFingerprint<ItemRateDetailsBinding, Item> {

    /**
     * Entries count as the same item only when equal as whole objects, and as having the same
     * contents when their dates match.
     */
    private val diffUtil = object : DiffUtil.ItemCallback<MonthRatesModel>() {
        override fun areItemsTheSame(oldItem: MonthRatesModel, newItem: MonthRatesModel) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: MonthRatesModel, newItem: MonthRatesModel) =
            oldItem.date == newItem.date
    }

    @Suppress("UNCHECKED_CAST")
    override fun getDiffCallback() = diffUtil as DiffUtil.ItemCallback<Item>

    override fun matches(item: Item) = item is MonthRatesModel

    @LayoutRes
    override fun getViewType() = R.layout.item_rate_details

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemRateDetailsBinding, Item> =
        RateItemViewHolder(parent.context, ItemRateDetailsBinding.bind(inflater.inflate(getViewType(), parent, false)))
}
