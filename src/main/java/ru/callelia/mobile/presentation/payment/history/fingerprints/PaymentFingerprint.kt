/*
 * Tells a fingerprint-based list how to show Transaction items as payment rows: matches claims
 * them, createViewHolder inflates item_payment and builds a PaymentViewHolder, and getDiffCallback
 * compares rows by rowId and by full equality.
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
import ru.callelia.mobile.databinding.ItemPaymentBinding
import ru.callelia.mobile.domain.entity.Transaction

/**
 * onShowCheck is handed unchanged to each holder created, which calls it when the receipt icon is
 * tapped.
 */
class PaymentFingerprint(
    private val onShowCheck: (item: Item) -> Unit
) : ItemFingerprint<ItemPaymentBinding, Item> {

    override fun getViewType() = R.layout.item_payment

    override fun matches(item: Item) = item is Transaction

    override fun createViewHolder(
        inflate: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemPaymentBinding, Item> {
        return PaymentViewHolder(
            onShowCheck,
            ItemPaymentBinding.bind(inflate.inflate(R.layout.item_payment, parent, false))
        )
    }

    /**
     * The erased-generic cast fails with ClassCastException if an item that is not a Transaction
     * reaches it.
     */
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffUtil as DiffUtil.ItemCallback<Item>)
    private val diffUtil = object : DiffUtil.ItemCallback<Transaction>() {
        override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
            // rowId is the identity: a transaction whose other fields change keeps its row, and
            // areContentsTheSame below decides whether it is rebound.
            return oldItem.rowId == newItem.rowId
        }

        override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
            return oldItem == newItem
        }
    }
}
