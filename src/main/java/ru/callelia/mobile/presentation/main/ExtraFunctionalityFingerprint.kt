/*
 * Plugs extra-functionality rows into the fingerprint adapter. It claims items that are
 * ExtraFunctionalityModel, uses its row layout as the view type, and compares rows with
 * ExtraFunctionalityDiffCallback. It also inflates view holders that pass row taps to the supplied
 * callback.
 */
package ru.callelia.mobile.presentation.main

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemAccountExtraFunctionalityBinding
import ru.callelia.mobile.domain.entity.ExtraFunctionalityModel

class ExtraFunctionalityFingerprint(
    private val onExtraClicked: (item: Item) -> Unit
) : ItemFingerprint<ItemAccountExtraFunctionalityBinding, Item> {

    private val diffUtil = ExtraFunctionalityDiffCallback()

    /**
     * The cast is unchecked. Passing an item of any other type through this callback would fail at
     * runtime.
     */
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffUtil as DiffUtil.ItemCallback<Item>)

    /**
     * The layout resource id doubles as the view type number.
     */
    override fun getViewType(): Int = R.layout.item_account_extra_functionality

    override fun matches(item: Item): Boolean = item is ExtraFunctionalityModel

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemAccountExtraFunctionalityBinding, Item> {

        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        val binding = ItemAccountExtraFunctionalityBinding.inflate(inflater, parent, false)
        val context = parent.context
        return ExtraFunctionalityViewHolder(binding, context, onExtraClicked)

    }
}
