/*
 * Registers TitleValue rows shown as payment method labels under the item_title layout. They are
 * built as PaymentMethodLabelViewHolder and diffed by their value text.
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
import ru.callelia.mobile.databinding.ItemTitleBinding
import ru.callelia.mobile.domain.entity.TitleValue

class PaymentMethodLabelFingerprint : ItemFingerprint<ItemTitleBinding, Item> {

    private val diffCallback = PaymentMethodLabelDiffCallback()

    /**
     * The same test and item_title view type appear in PaymentTitleFingerprint, so which one
     * serves a TitleValue depends on how the adapter picks among registered fingerprints.
     */
    override fun matches(item: Item): Boolean = item is TitleValue

    override fun getViewType(): Int = R.layout.item_title

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemTitleBinding, Item> {
        // attachToRoot is false because the RecyclerView attaches the row, while parent supplies
        // layout params.
        return PaymentMethodLabelViewHolder(ItemTitleBinding.inflate(inflater, parent, false))
    }

    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffCallback as DiffUtil.ItemCallback<Item>)
}
