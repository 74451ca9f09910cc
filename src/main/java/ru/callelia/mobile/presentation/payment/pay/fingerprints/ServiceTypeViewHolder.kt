/*
 * Binds one payment service row: a title, a total of two amounts, two editable amount fields, a
 * selection switch and a collapsible payments section. Typing writes straight into the bound
 * PaymentServiceItem and then calls onItemAmountToCalculateSelected, while flipping the switch
 * reports the item and its new state through onPaymentServiceItemSelected. setItem replaces the
 * watchers and the switch listener on every bind, so a recycled holder does not report for an
 * older item. The section can be expanded only while the item is selected.
 */
package ru.callelia.mobile.presentation.payment.pay.fingerprints

import android.text.InputFilter
import android.text.TextWatcher
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemServiceTypeBinding
import ru.callelia.mobile.domain.entity.PaymentServiceItem
import ru.callelia.mobile.domain.ext.formatRubles
import ru.callelia.mobile.presentation.payment.DecimalDigitsInputFilter

class ServiceTypeViewHolder(
    binding: ItemServiceTypeBinding,
    private val onPaymentServiceItemSelected: (Item, Boolean) -> Unit,
    private val onItemAmountToCalculateSelected: (PaymentServiceItem, Float) -> Unit
) :
    BaseViewHolder<ItemServiceTypeBinding, Item>(binding),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Kept so the next setItem can remove the watcher added for the previous item; otherwise
     * watchers would pile up and edits would also land in items bound earlier.
     */
    private var amountWatcher: TextWatcher? = null
    private var amountBillsWatcher: TextWatcher? = null

    init {
        // Both fields share one filter set: decimal input plus a cap of 11 characters.
        val lengthFilter = InputFilter.LengthFilter(11)
        binding.amountInput.filters = arrayOf(DecimalDigitsInputFilter(), lengthFilter)
        binding.amountBillsInput.filters = arrayOf(DecimalDigitsInputFilter(), lengthFilter)

        binding.layoutAmount.setSafeOnClickListener {
            // The section opens only for a selected item, so a tap on an unselected one is
            // ignored.
            if (adapterPosition != RecyclerView.NO_POSITION && (getItem() as PaymentServiceItem).selected) {
                if (binding.layoutPayments.isVisible) {
                    collapsePayments()
                } else {
                    binding.arrowIcon.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24)
                    // Visibility turns on when the animation starts, then scaleY grows to 1 over
                    // 100 ms.
                    binding.layoutPayments.animate()
                        .scaleY(1f)
                        .withStartAction { binding.layoutPayments.isVisible = true }
                        .setDuration(100L)
                }
            }

        }
    }

    override fun setItem(item: Item) {
        with(item as PaymentServiceItem) {
            super.setItem(item)
            binding.title.text = this.name
            val amountLabel = formatRubles(this.amount)
            val amountBills = formatRubles(this.amountBills)
            // The total is the float sum turned back into a string, e.g. amount "150" and
            // amountBills "20.5" give "170.5" before formatting; toFloat throws if either field
            // does not parse.
            binding.totalAmount.text = formatRubles((this.amount.toFloat() + this.amountBills.toFloat()).toString())
            binding.amountInput.hint = amountLabel
            binding.amountInput.removeTextChangedListener(amountWatcher)
            amountWatcher = binding.amountInput.doAfterTextChanged {
                // Only edits made while the field has focus count, so text set without focus does
                // not overwrite the item.
                if(binding.amountInput.hasFocus()) {
                    if(it.toString().trim().isNotEmpty()) {
                        this.amount = it.toString().trim()
                    } else {
                        // A cleared field stores "0", which keeps the amount parseable for the
                        // total on the next bind.
                        this.amount = "0"
                    }

                    onItemAmountToCalculateSelected(
                        this,
                        0f
                    )
                }
            }
            binding.amountBillsInput.hint = amountBills
            binding.amountBillsInput.removeTextChangedListener(amountBillsWatcher)
            amountBillsWatcher = binding.amountBillsInput.doAfterTextChanged {
                if(binding.amountBillsInput.hasFocus()) {
                    if(it.toString().trim().isNotEmpty()) {
                        this.amountBills = it.toString().trim()
                    } else {
                        this.amountBills = "0"
                    }

                    onItemAmountToCalculateSelected(
                        this,
                        0f
                    )
                }
            }
            // The listener is detached while isChecked is set, so the state change made by binding
            // does not call onCheckedChanged and report a selection the user never made.
            binding.paymentSwitch.setOnCheckedChangeListener(null)
            binding.paymentSwitch.isChecked = item.selected
            binding.paymentSwitch.setOnCheckedChangeListener(this@ServiceTypeViewHolder)
            // An item rebound as unselected closes an open section, because layoutAmount taps can
            // no longer toggle it.
            if (!this.selected && binding.layoutPayments.isVisible) {
                collapsePayments()
            }
        }
    }

    /** The payload (a flipped selected flag, PayServiceDiffCallback) comes with the new item: bound afresh. */
    override fun bind(item: Item, payloads: MutableList<Any>) = setItem(item)

    /**
     * Shows the down arrow and hides the section when the animation starts, while scaleY shrinks
     * to 0 over 100 ms.
     */
    fun collapsePayments() {
        binding.arrowIcon.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24)
        binding.layoutPayments.animate()
            .scaleY(0f)
            .withStartAction { binding.layoutPayments.isVisible = false }
            .setDuration(100L)
    }

    /**
     * Reports the currently bound item together with the new switch state; buttonView is not used.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        with(getItem()){
            onPaymentServiceItemSelected(this, isChecked)
        }
    }

    companion object {
        const val NONE = 0
    }
}
