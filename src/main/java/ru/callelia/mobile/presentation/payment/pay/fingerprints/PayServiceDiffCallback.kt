/*
 * Compares PaymentServiceItem rows for DiffUtil. Identity is by codeInBilling, contents are
 * compared by equals, and the new selected flag is the change payload.
 */
package ru.callelia.mobile.presentation.payment.pay.fingerprints

import androidx.recyclerview.widget.DiffUtil
import ru.callelia.mobile.domain.entity.PaymentServiceItem

class PayServiceDiffCallback : DiffUtil.ItemCallback<PaymentServiceItem>() {

    override fun areItemsTheSame(oldItem: PaymentServiceItem, newItem: PaymentServiceItem): Boolean {
        return oldItem.codeInBilling == newItem.codeInBilling
    }

    override fun areContentsTheSame(oldItem: PaymentServiceItem, newItem: PaymentServiceItem): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: PaymentServiceItem, newItem: PaymentServiceItem): Any? {
        // Example: a service just ticked gives payload true. Null is returned when selected is
        // unchanged, even if other fields differ, which leads to a plain rebind.
        return if (oldItem.selected != newItem.selected) newItem.selected else null
    }
}
