/*
 * Tells DiffUtil how to compare extra-functionality rows. Two rows are the same item when their
 * itemIds match and unchanged when the models are equal. No partial payload is ever returned, so a
 * changed row rebinds in full.
 */
package ru.callelia.mobile.presentation.main

import androidx.recyclerview.widget.DiffUtil
import ru.callelia.mobile.domain.entity.ExtraFunctionalityModel

class ExtraFunctionalityDiffCallback : DiffUtil.ItemCallback<ExtraFunctionalityModel>() {
    override fun areContentsTheSame(
        oldItem: ExtraFunctionalityModel,
        newItem: ExtraFunctionalityModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: ExtraFunctionalityModel,
        newItem: ExtraFunctionalityModel
    ): Boolean {
        return oldItem.itemId == newItem.itemId
    }

    override fun getChangePayload(
        oldItem: ExtraFunctionalityModel,
        newItem: ExtraFunctionalityModel
    ): Any? {
        return null
    }
}
