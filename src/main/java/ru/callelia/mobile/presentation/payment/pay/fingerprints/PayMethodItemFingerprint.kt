/*
 * Registers MerchantPaymentMethod rows with the fingerprint adapter under the item_payment_type
 * layout. Each row is a PaymentTypeViewHolder whose two callbacks are empty, and diffing follows
 * PayMethodItemDiffCallback.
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
import ru.callelia.mobile.databinding.ItemPaymentTypeBinding
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod

class PayMethodItemFingerprint : ItemFingerprint<ItemPaymentTypeBinding, Item> {

    private val diffCallback = PayMethodItemDiffCallback()

    override fun matches(item: Item): Boolean = item is MerchantPaymentMethod

    override fun getViewType(): Int = R.layout.item_payment_type

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemPaymentTypeBinding, Item> {
        // Both lambdas ignore their input and do nothing, so rows built here report no interaction
        // to whoever owns the adapter. attachToRoot is false because RecyclerView attaches the
        // view.
        return PaymentTypeViewHolder(ItemPaymentTypeBinding.inflate(inflater, parent, false), { _, _ -> }, {})
    }

    /**
     * The unchecked cast relies on this callback only ever seeing MerchantPaymentMethod items,
     * which matches guarantees for rows of this type.
     */
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffCallback as DiffUtil.ItemCallback<Item>)
}
