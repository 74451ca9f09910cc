/*
 * Adapter fingerprint for the recurrent-payment button row: it claims RecurrentPayItem entries,
 * inflates item_button_auto_pay for them, hands each view holder the click callback, and supplies
 * the diff callback for that type.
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
import ru.callelia.mobile.databinding.ItemButtonAutoPayBinding
import ru.callelia.mobile.domain.entity.RecurrentPayItem

class RecurrentPayButtonFingerprint(
    private val onRecurrentPayButtonClicked: () -> Unit
) : ItemFingerprint<ItemButtonAutoPayBinding, Item> {
    private val diffCallback = RecurrentPayItemDiffCallback()

    /**
     * The layout id doubles as the view type, and createViewHolder inflates that same id.
     */
    override fun getViewType(): Int = R.layout.item_button_auto_pay

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemButtonAutoPayBinding, Item> {
        return AutoPayButtonViewHolder(
            ItemButtonAutoPayBinding.bind(
                inflater.inflate(
                    getViewType(),
                    parent,
                    false
                )
            ),
            onRecurrentPayButtonClicked
        )
    }

    override fun matches(item: Item): Boolean = item is RecurrentPayItem

    /**
     * The unchecked cast holds as long as the callback only receives items that matches()
     * accepted, which are all RecurrentPayItem.
     */
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffCallback as DiffUtil.ItemCallback<Item>)
}
