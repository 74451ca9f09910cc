/*
 * Shows saved payment methods as selectable rows in a RecyclerView, one row per entry in a public
 * list that callers fill. Each row gets a selection icon, plus an image and label chosen by the
 * method's type string. A tap on the selection icon passes the item and its position to the
 * callback given at construction. The adapter never changes selection itself, so callers update
 * the items and rebind.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.databinding.ItemRecurrentMethodBinding
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod

class RecurrentMethodsAdapter(val onItemClick:(MerchantPaymentMethod, Int) -> Unit):
    RecyclerView.Adapter<RecurrentMethodsAdapter.PaymentMethodsViewHolder>() {
    /**
     * Callers fill and change this list directly, and nothing here calls notify, so each change
     * needs a matching notify call before it shows.
     */
    val items = ArrayList<MerchantPaymentMethod>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PaymentMethodsViewHolder, position: Int) {
        val paymentMethod = items[position]
        // Recycled views are cleared first, so items without a type or with an unknown type
        // show an empty row with only their selection state.
        with(holder.binding) {
            setSelectionIcon(selectMethodView, paymentMethod.selected)
            firstImage.setImageDrawable(null)
            label.text = null
        }
        // Returning here skips the type branches, and a type that matches no branch falls through
        // the when in the same way.
        val method = paymentMethod.type ?: return
        val name = paymentMethod.name
        with(holder.binding) {
            when(method) {
                "CARD" -> {
                    setSelectionIcon(selectMethodView, paymentMethod.selected)
                    firstImage.setImageResource(R.drawable.ic_recurrent_card)
                    // Joins payment system and mask with a space: mps "MIR" and mask "**1234" give
                    // "MIR **1234".
                    val cardLabel = paymentMethod.mps + " " + paymentMethod.mask
                    label.text = cardLabel
                }
                "BANK" -> {
                    setSelectionIcon(selectMethodView, paymentMethod.selected)
                    firstImage.setImageResource(R.drawable.ic_recurrent_bank)
                    // Without a name, the row falls back to a fixed Russian label.
                    label.text = if (name != null) {
                        name
                    } else {
                        "Оплата картой"
                    }
                }
                "SBP" -> {
                    setSelectionIcon(selectMethodView, paymentMethod.selected)
                    firstImage.setImageResource(R.drawable.ic_recurrent_sbp)
                    // A null name leaves the label blank, as it was cleared above.
                    label.text = name
                }
                "SBER" -> {
                    setSelectionIcon(selectMethodView, paymentMethod.selected)
                    firstImage.setImageResource(R.drawable.ic_recurrent_sber)
                    label.text = name
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodsViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val itemBinding = ItemRecurrentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodsViewHolder(itemBinding)
    }

    companion object {
        @JvmStatic
        fun setSelectionIcon(view: ImageView, selected: Boolean) {
            val resId = if (selected) {
                R.drawable.ic_recurrent_selected
            } else {
                R.drawable.ic_recurrent_unselected
            }
            view.setImageResource(resId)
        }
    }

    /**
     * Inner so the click handler can read the adapter's items and callback.
     */
    inner class PaymentMethodsViewHolder(val binding: ItemRecurrentMethodBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.selectMethodView.setSafeOnClickListener {
                // A holder whose item was removed or is waiting for layout reports NO_POSITION, so
                // such clicks are dropped rather than indexing items with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(items[adapterPosition], adapterPosition)
                }
            }
        }
    }
}
