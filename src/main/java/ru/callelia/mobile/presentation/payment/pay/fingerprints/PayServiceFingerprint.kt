/*
 * Plugs payment service rows into the fingerprint adapter, matching PaymentServiceItem entries
 * under the item_service_type view type. Each row gets a ServiceTypeViewHolder carrying both of
 * this fingerprint's callbacks. Diffing follows PayServiceDiffCallback, whose selected payload
 * lets the holder update just the check state.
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
import ru.callelia.mobile.databinding.ItemServiceTypeBinding
import ru.callelia.mobile.domain.entity.PaymentServiceItem

/**
 * onClickListener gets the item with its new checked state, and onAmountChangedListener gets the
 * item with its edited amount. Every ServiceTypeViewHolder receives the same two lambdas.
 */
class PayServiceFingerprint(
    private val onClickListener: (item: Item, isChecked: Boolean) -> Unit,
    private val onAmountChangedListener: (item: PaymentServiceItem, amount: Float) -> Unit
) :
    ItemFingerprint<ItemServiceTypeBinding, Item> {

    /**
     * Created once per fingerprint, and getDiffCallback hands back this same instance.
     */
    private val diffCallback = PayServiceDiffCallback()

    override fun matches(item: Item): Boolean = item is PaymentServiceItem

    override fun getViewType(): Int = R.layout.item_service_type

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemServiceTypeBinding, Item> {
        // The row is inflated and then bound, with attachToRoot false because the RecyclerView
        // adds the row to parent itself.
        val view = inflater.inflate(R.layout.item_service_type, parent, false)
        val binding = ItemServiceTypeBinding.bind(view)
        return ServiceTypeViewHolder(binding, onClickListener, onAmountChangedListener)
    }

    /**
     * The unchecked cast relies on matches admitting only PaymentServiceItem, since the callback
     * reads codeInBilling and selected.
     */
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffCallback as DiffUtil.ItemCallback<Item>)
}
