/*
 * Plugs the pay button row into the fingerprint adapter. It accepts PayItem entries and uses the
 * item_button_pay layout id as the view type. It builds a PayButtonViewHolder wired to the click
 * callback and supplies the PayItem diff rules.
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
import ru.callelia.mobile.databinding.ItemButtonPayBinding
import ru.callelia.mobile.domain.entity.PayItem

class PayButtonFingerprint(
    private val onPayButtonClicked: () -> Unit
) : ItemFingerprint<ItemButtonPayBinding, Item> {

    /**
     * Created once, so getDiffCallback returns this same instance on every call.
     */
    private val diffCallback = PayButtonDiffCallback()

    override fun matches(item: Item): Boolean = item is PayItem

    override fun getViewType(): Int = R.layout.item_button_pay

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemButtonPayBinding, Item> {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        val view = inflater.inflate(R.layout.item_button_pay, parent, false)
        return PayButtonViewHolder(ItemButtonPayBinding.bind(view), onPayButtonClicked)
    }

    /**
     * The cast is unchecked, and the callback reads PayItem.id, so it relies on receiving only
     * items that matches accepted.
     */
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffCallback as DiffUtil.ItemCallback<Item>)
}
