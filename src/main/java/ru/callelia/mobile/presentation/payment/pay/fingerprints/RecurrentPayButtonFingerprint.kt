package ru.callelia.mobile.presentation.payment.pay.fingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemButtonAutoPayBinding
import ru.callelia.mobile.domain.entity.RecurrentPayItem

/**
 * Handles RecurrentPayItem rows. viewType is also the layout id that gets inflated.
 */
class RecurrentPayButtonFingerprint :
    ItemFingerprint<ItemButtonAutoPayBinding, Item> {
    override val viewType: Int
        get() = R.layout.item_button_auto_pay

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<*, *> {
        // attachToRoot is false because RecyclerView attaches the view itself. Passing parent
        // still supplies layout params.
        return AutoPayButtonViewHolder(
            ItemButtonAutoPayBinding.bind(
                inflater.inflate(
                    viewType,
                    parent,
                    false
                )
            )
        )
    }

    override fun matches(item: Item): Boolean = item is RecurrentPayItem

    /**
     * Returns null, so this row type supplies no item callback.
     */
    override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = null
}
