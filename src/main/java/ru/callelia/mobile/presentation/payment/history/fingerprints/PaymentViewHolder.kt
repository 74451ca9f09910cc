/*
 * Binds a Transaction row by showing the amount in rubles and turning the receipt icon on or off
 * by payment source; a tap on the icon reports the bound item through the callback.
 */
package ru.callelia.mobile.presentation.payment.history.fingerprints

import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemPaymentBinding
import ru.callelia.mobile.domain.entity.Transaction
import ru.callelia.mobile.domain.ext.kopecksToRubles

class PaymentViewHolder(
    private val onShowTransactionCheck: (item: Item) -> Unit,
    binding: ItemPaymentBinding
) :
    BaseViewHolder<ItemPaymentBinding, Item>(binding) {

    init {
        binding.ivReceipt.setSafeOnClickListener {
            // Skips taps that arrive while the holder has no adapter position, such as during
            // removal, so getItem is not read for a detached row.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onShowTransactionCheck(getItem())
            }
        }
    }

    override fun setItem(item: Item) {
        super.setItem(item as Transaction)

        // Matching is a case-sensitive substring search, so a source that merely contains one of
        // these phrases also enables the receipt.
        val n = item.paymentSource
        // The receipt is only available for payments from these sources
        if (n.contains("Мобильное приложение", ignoreCase = false)|| n.contains("Личный кабинет", ignoreCase = false)
            || n.contains("Оплата картой", ignoreCase = false)) {

            binding.ivReceipt.setImageResource(R.drawable.ic_receipt_active)
            binding.ivReceipt.isEnabled = true
        } else {
            binding.ivReceipt.setImageResource(R.drawable.ic_receipt_disabled)
            binding.ivReceipt.isEnabled = false
        }
        // kopecksToRubles converts the stored kopeck amount, and the label adds a space and the
        // ruble sign after it.
        binding.label.text = "${kopecksToRubles(item.amount)} ₽"
    }
}
