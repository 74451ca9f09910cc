/*
 * Treats two bank entries as the same row when their dboLink matches, and as unchanged only when
 * they compare equal.
 */
package banks.ui

import androidx.recyclerview.widget.DiffUtil
import sbp.payments.sdk.entity.BankDictionary

internal class BankDictionaryDiffCallback :
    DiffUtil.ItemCallback<BankDictionary>() {

    override fun areItemsTheSame(oldItem: BankDictionary, newItem: BankDictionary): Boolean =
        oldItem.dboLink == newItem.dboLink

    override fun areContentsTheSame(oldItem: BankDictionary, newItem: BankDictionary): Boolean =
        oldItem == newItem
}
