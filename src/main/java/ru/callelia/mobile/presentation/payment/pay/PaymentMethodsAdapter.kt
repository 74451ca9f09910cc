/*
 * Lists the merchant's saved payment methods: each row shows a selection icon and, by type, a logo
 * and a label, and CARD rows also show a delete control. Callers fill the public items list, and
 * taps on a row's select or delete view look up the method in items by adapter position and pass
 * it to the constructor callbacks.
 */
package ru.callelia.mobile.presentation.payment.pay

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.databinding.ItemPaymentTypeBinding
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod

class PaymentMethodsAdapter(
    private val onMethodSelected: (method: MerchantPaymentMethod, position: Int) -> Unit,
    private val onDeleteRequested: (method: MerchantPaymentMethod) -> Unit,
) : RecyclerView.Adapter<PaymentMethodsAdapter.PaymentMethodsViewHolder>() {

    /**
     * Mutable backing list read by every bind and click; this class never notifies RecyclerView,
     * so whoever changes it must call a notify method afterwards.
     */
    val items = ArrayList<MerchantPaymentMethod>()

    inner class PaymentMethodsViewHolder(val binding: ItemPaymentTypeBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        init {
            binding.selectCardView.setSafeOnClickListener {
                // Taps with no adapter position, for example during removal animations, are
                // dropped; otherwise the method and its position are passed on.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onMethodSelected(items[adapterPosition], adapterPosition)
                }
            }

            binding.deleteCardView.setSafeOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Delete is only requested for methods with a non-null id; for a method whose
                    // id is null the tap does nothing.
                    items[adapterPosition].id?.let {
                        onDeleteRequested(items[adapterPosition])
                    }
                }
            }
        }
    }

    /**
     * Row count follows items directly, so it changes as soon as items is edited, before any
     * notify call.
     */
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentMethodsViewHolder {
        val binding = ItemPaymentTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PaymentMethodsViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PaymentMethodsViewHolder,
        position: Int
    ) {
        val paymentMethod = items[position]

        // Recycled views are cleared first, so a null or unknown type shows an empty row with
        // only its selection state.
        with(holder.binding) {
            deleteCardView.setVisible(false)
            selectCardView.setSelectionIcon(paymentMethod.selected)
            secondImage.setImageDrawable(null)
            label.text = null
        }
        paymentMethod.type?.let {
            val b = holder.binding
            when (it) {
                "CARD" -> {
                    // CARD is the only type that shows the delete control; its label joins mps and
                    // mask with a space, so mps VISA and mask 1234 give "VISA 1234".
                    b.deleteCardView.setVisible(true)

                    b.selectCardView.setSelectionIcon(paymentMethod.selected)
                    b.secondImage.setImageResource(R.drawable.ic_recurrent)
                    b.label.text = "${paymentMethod.mps} ${paymentMethod.mask}"
                }

                "SBP" -> {
                    b.deleteCardView.setVisible(false)
                    b.selectCardView.setSelectionIcon(paymentMethod.selected)
                    b.secondImage.setImageResource(R.drawable.ic_sbp)
                    // For SBP and SBER a null name sets null text, which a TextView shows as
                    // empty.
                    b.label.text = paymentMethod.name
                }

                "SBER" -> {
                    b.deleteCardView.setVisible(false)
                    b.selectCardView.setSelectionIcon(paymentMethod.selected)
                    b.secondImage.setImageResource(R.drawable.ic_sberpay)
                    b.label.text = paymentMethod.name
                }

                "BANK" -> {
                    b.deleteCardView.setVisible(false)
                    b.selectCardView.setSelectionIcon(paymentMethod.selected)
                    b.secondImage.setImageResource(R.drawable.ic_card)
                    // BANK falls back to a fixed caption when name is null, unlike SBP and SBER.
                    if(paymentMethod.name!=null) {
                        b.label.text = paymentMethod.name
                    } else b.label.text = "Оплата картой"

                }

            }
        }
    }

    companion object {
        /**
         * Shared by every branch: true picks the selected drawable and false the unselected one,
         * and keeping it private in the companion limits its use to this adapter.
         */
        private fun ImageView.setSelectionIcon(selected: Boolean) {
            val iconRes = when (selected) {
                true -> R.drawable.ic_selected
                false -> R.drawable.ic_unselected
            }

            setImageResource(iconRes)
        }
    }
}
