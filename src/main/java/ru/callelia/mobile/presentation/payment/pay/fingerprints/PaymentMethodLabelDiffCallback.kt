/*
 * Compares TitleValue label rows by their value text. A changed text therefore counts as a
 * different row, so DiffUtil removes the old row and inserts a new one.
 */
package ru.callelia.mobile.presentation.payment.pay.fingerprints

import androidx.recyclerview.widget.DiffUtil
import ru.callelia.mobile.domain.entity.TitleValue

class PaymentMethodLabelDiffCallback : DiffUtil.ItemCallback<TitleValue>() {

    override fun areItemsTheSame(oldItem: TitleValue, newItem: TitleValue): Boolean {
        return oldItem.value == newItem.value
    }

    override fun areContentsTheSame(oldItem: TitleValue, newItem: TitleValue): Boolean {
        return oldItem == newItem
    }
}
