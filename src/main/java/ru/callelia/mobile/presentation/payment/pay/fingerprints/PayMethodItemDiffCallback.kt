/*
 * Compares MerchantPaymentMethod rows for DiffUtil. Methods with the same name count as one row,
 * and a selection change travels as a payload instead of forcing a full rebind.
 */
package ru.callelia.mobile.presentation.payment.pay.fingerprints

import androidx.recyclerview.widget.DiffUtil
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod

class PayMethodItemDiffCallback : DiffUtil.ItemCallback<MerchantPaymentMethod>() {

    override fun areItemsTheSame(oldItem: MerchantPaymentMethod, newItem: MerchantPaymentMethod): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: MerchantPaymentMethod, newItem: MerchantPaymentMethod): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: MerchantPaymentMethod, newItem: MerchantPaymentMethod): Any? {
        // If selected differs, the new value is the payload, for example false to true gives true,
        // even when other fields changed too. Otherwise null asks for a plain rebind.
        return if (oldItem.selected != newItem.selected) {
            newItem.selected
        } else {
            null
        }
    }
}
