/*
 * Binds the auto-pay button row and forwards each click on its root view to the callback given at
 * construction. It overrides no binding method, so the row's look comes only from its layout.
 */
package ru.callelia.mobile.presentation.payment.pay.fingerprints

import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemButtonAutoPayBinding
import ru.callelia.mobile.domain.entity.RecurrentPayItem

class AutoPayButtonViewHolder(
    binding: ItemButtonAutoPayBinding,
    private val onRecurrentPayButtonClicked: () -> Unit
) : BaseViewHolder<ItemButtonAutoPayBinding, Item>(binding) {

    init {
        binding.root.setSafeOnClickListener {
            // adapterPosition is NO_POSITION while the holder has no place in the adapter, such as
            // during a pending removal, so such clicks are dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            onRecurrentPayButtonClicked()
        }
    }
}
