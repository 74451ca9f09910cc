/*
 * Tells DiffUtil how to compare PayItem rows: the same id means the same row, and equals decides
 * whether that row must be rebound.
 */
package ru.callelia.mobile.presentation.payment.pay.fingerprints

import androidx.recyclerview.widget.DiffUtil
import ru.callelia.mobile.domain.entity.PayItem

class PayButtonDiffCallback : DiffUtil.ItemCallback<PayItem>() {

    override fun areItemsTheSame(oldItem: PayItem, newItem: PayItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PayItem, newItem: PayItem): Boolean {
        return oldItem == newItem
    }
}
