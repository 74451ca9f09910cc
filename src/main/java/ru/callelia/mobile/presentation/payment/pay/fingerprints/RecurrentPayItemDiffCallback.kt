/*
 * Diff rules for RecurrentPayItem rows: areItemsTheSame uses full equality, and areContentsTheSame
 * compares only id.
 */
package ru.callelia.mobile.presentation.payment.pay.fingerprints

import androidx.recyclerview.widget.DiffUtil
import ru.callelia.mobile.domain.entity.RecurrentPayItem

class RecurrentPayItemDiffCallback :
    DiffUtil.ItemCallback<RecurrentPayItem>() {

    override fun areItemsTheSame(oldItem: RecurrentPayItem, newItem: RecurrentPayItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: RecurrentPayItem, newItem: RecurrentPayItem): Boolean {
        // DiffUtil calls this only for pairs that passed areItemsTheSame.
        return oldItem.id == newItem.id
    }
}
