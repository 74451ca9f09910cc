/*
 * Renders one merchant payment method row: a radio icon for selection, a type-specific image and
 * label, and a delete control shown only for cards. Click listeners are wired once in init and
 * forward the currently bound item, so setItem must have run before a tap. Full binds go through
 * setItem, while payload binds only refresh the radio icon.
 */
package ru.callelia.mobile.presentation.payment.pay.fingerprints

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemPaymentTypeBinding
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod

class PaymentTypeViewHolder(
    binding: ItemPaymentTypeBinding,
    private val onPaymentMethodItemSelected: (Item, Int) -> Unit,
    private val onCardDeleteClicked: (Item) -> Unit
) :
    BaseViewHolder<ItemPaymentTypeBinding, Item>(binding) {

    /**
     * Listeners are set once per holder, not per bind; they read getItem() at tap time, so a
     * recycled holder reports whichever item it holds now.
     */
    init {
        binding.selectCardView.setSafeOnClickListener {
            // NO_POSITION means the holder is detached or its item is gone, so the tap is dropped
            // instead of reporting a stale index.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onPaymentMethodItemSelected.invoke(getItem(), adapterPosition)
            }
        }
        binding.deleteCardView.setSafeOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onCardDeleteClicked.invoke(getItem())
            }
        }
    }

    private fun updateSelectIcon(view: ImageView, isSelected: Boolean) {
        view.setImageResource(
            when (isSelected) {
                false -> {
                    R.drawable.ic_baseline_radio_button_unchecked_24
                }
                true -> {
                    R.drawable.ic_baseline_radio_button_checked_24
                }
            }
        )
    }

    override fun setItem(item: Item) {
        // The cast throws ClassCastException for any other Item type, and the smart cast it
        // creates lets the rest of the method read the item's fields.
        super.setItem(item as MerchantPaymentMethod)
        item.type?.let { type ->
            val name = item.name
            // Only these four type strings change the views; each branch sets delete visibility,
            // radio icon, image and label.
            when (type) {
                "CARD" -> {
                    binding.deleteCardView.setVisible(true)
                    updateSelectIcon(binding.selectCardView, item.selected)
                    binding.secondImage.setImageResource(R.drawable.ic_baseline_credit_card_24)
                    // The label joins mps and mask with one space.
                    binding.label.setText("${item.mps} ${item.mask}")
                }
                "SBP" -> {
                    binding.deleteCardView.setVisible(false)
                    updateSelectIcon(binding.selectCardView, item.selected)
                    binding.secondImage.setImageResource(R.drawable.ic_sbp_logo)
                    binding.label.setText(name)
                }
                "SBER" -> {
                    binding.deleteCardView.setVisible(false)
                    updateSelectIcon(binding.selectCardView, item.selected)
                    binding.secondImage.setImageResource(R.drawable.ic_sber_pay)
                    binding.label.setText(name)
                }
                "BANK" -> {
                    binding.deleteCardView.setVisible(false)
                    updateSelectIcon(binding.selectCardView, item.selected)
                    binding.secondImage.setImageResource(R.drawable.ic_bank)
                    if (name != null) {
                        binding.label.setText(name)
                    } else {
                        binding.label.setText("Оплата картой")
                    }
                }
            }

        }
    }

    /**
     * After the base bind only the radio icon is refreshed, so a selection change does not rebind
     * the image or label.
     */
    override fun bind(item: Item, payloads: MutableList<Any>) {
        super.bind(item, payloads)
        updateSelectIcon(binding.selectCardView, (item as MerchantPaymentMethod).selected)

    }
}
