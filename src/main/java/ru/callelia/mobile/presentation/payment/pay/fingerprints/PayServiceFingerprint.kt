package ru.callelia.mobile.presentation.payment.pay.fingerprints

import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemServiceTypeBinding
import ru.callelia.mobile.domain.entity.PaymentServiceItem

/**
 * onServiceChanged gets a numeric delta with the item, and onServiceToggled gets the new checked
 * state with the item. Every ServiceTypeViewHolder receives the same two lambdas.
 */
class PayServiceFingerprint(
    private val onServiceChanged: (delta: Double, item: PaymentServiceItem) -> Unit,
    private val onServiceToggled: (isChecked: Boolean, item: PaymentServiceItem) -> Unit
) :
    ItemFingerprint<ItemServiceTypeBinding, PaymentServiceItem> {

    private val diffCallback = PayServiceDiffCallback()

    override fun matches(item: Item): Boolean = item is PaymentServiceItem

    override fun getViewType(): Int = R.layout.item_service_type

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: RecyclerView
    ): BaseViewHolder<ItemServiceTypeBinding, PaymentServiceItem> {
        // attachToRoot is false because RecyclerView attaches the view; the binding is then bound
        // to this already inflated view.
        val view = inflater.inflate(R.layout.item_service_type, parent, false)
        val binding = ItemServiceTypeBinding.bind(view)
        return ServiceTypeViewHolder(binding, onServiceChanged, onServiceToggled)
    }

    override fun getDiffCallback(): DiffUtil.ItemCallback<PaymentServiceItem> = diffCallback
}
