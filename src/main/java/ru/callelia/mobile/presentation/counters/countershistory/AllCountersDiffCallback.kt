/*
 * Tells DiffUtil that two counter entries are the same item when their ids match, and unchanged
 * only when the whole models compare equal.
 */
package ru.callelia.mobile.presentation.counters.countershistory

import androidx.recyclerview.widget.DiffUtil
import ru.callelia.mobile.domain.entity.CountersAllUiModel

class AllCountersDiffCallback : DiffUtil.ItemCallback<CountersAllUiModel>() {
    override fun areItemsTheSame(oldItem: CountersAllUiModel, newItem: CountersAllUiModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CountersAllUiModel, newItem: CountersAllUiModel): Boolean =
        oldItem == newItem
}
