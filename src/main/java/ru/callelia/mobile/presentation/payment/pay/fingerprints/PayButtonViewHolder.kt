/*
 * Binds the pay button row and forwards clicks on its root view to the callback given at
 * construction. It drops clicks that arrive while the holder has no adapter position.
 */
package ru.callelia.mobile.presentation.payment.pay.fingerprints

import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemButtonPayBinding
import ru.callelia.mobile.domain.entity.PayItem

class PayButtonViewHolder(
    binding: ItemButtonPayBinding,
    private val onPayButtonClicked: () -> Unit
) : BaseViewHolder<ItemButtonPayBinding, Item>(binding) {

    init {
        binding.root.setSafeOnClickListener {
            // NO_POSITION means the holder is not tied to an adapter slot, for example after its
            // item was removed.
            if (adapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            onPayButtonClicked()
        }
    }
}
