/*
 * Renders one counter entry as a selectable row. The name fills the label, and the selected flag
 * switches three things together: the check icon's visibility, the background drawable and the
 * text colour.
 */
package ru.callelia.mobile.presentation.counters.countershistory

import android.content.Context
import androidx.core.content.ContextCompat
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemAllCountersSelectorBinding
import ru.callelia.mobile.domain.entity.CountersAllUiModel

class AllCountersViewHolder(
    private val context: Context, binding: ItemAllCountersSelectorBinding
) : BaseViewHolder<ItemAllCountersSelectorBinding, Item>(binding) {

    override fun setItem(item: Item) {
        // Throws for any other Item type; the fingerprint routes only CountersAllUiModel items
        // here.
        val countersAllUiModel = item as CountersAllUiModel
        super.setItem(countersAllUiModel)

        val rootLayout = this.binding.root
        val ivSelected = this.binding.ivSelected
        val label = this.binding.tvName
        label.text = countersAllUiModel.name
        // Both branches set all three properties, so a recycled row never keeps the previous
        // item's selected look.
        when (countersAllUiModel.selected) {
            true -> {
                ivSelected.setVisible(true)
                rootLayout.setBackgroundResource(R.drawable.transparent_blue_8_with_shadow_corner_background)
                label.setTextColor(ContextCompat.getColor(context, R.color.black_1))
            }
            false -> {
                ivSelected.setVisible(false)
                rootLayout.setBackgroundResource(R.drawable.grey_background)
                label.setTextColor(ContextCompat.getColor(context, R.color.grey_7a))
            }
        }
    }

    /**
     * Only delegates to the base class, adding no payload handling of its own.
     */
    override fun bind(item: Item, payloads: MutableList<Any>) {
        super.bind(item, payloads)
    }
}
