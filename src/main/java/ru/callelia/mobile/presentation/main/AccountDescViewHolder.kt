/*
 * Renders one account summary row. On bind it enables the controls, shows the balance block and
 * picks a colour, icon and label from the account's state, and its click handlers send the row's
 * adapter position back through the constructor callbacks. setItem draws the full state from an
 * AccountData. bind with payloads redraws from a matching AccountData payload and can also show
 * the loading spinner in place of the balance. Both paths choose among the same three states,
 * checking urgentPayment before the sign of balance.
 */
package ru.callelia.mobile.presentation.main

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemAccountMainBinding
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.ext.kopecksToRubles

/**
 * Holds the context used to resolve colours and drawables, plus one position callback per
 * clickable area; the listeners are attached once and reused across rebinds.
 */
class AccountDescViewHolder(
    private val context: Context,
    binding: ItemAccountMainBinding,
    private val onAccountDetailsClicked: (position: Int) -> Unit,
    private val onBtnPayClicked: (position: Int) -> Unit,
    private val onChangeAccountClicked: (position: Int) -> Unit,
    private val onBalanceDetailsClicked: (position: Int) -> Unit

) : BaseViewHolder<ItemAccountMainBinding, Item>(binding) {

    init {
        binding.btnAccountDetails.setSafeOnClickListener {
            // RecyclerView reports NO_POSITION while the holder is unbound or its item is being
            // removed, so this check keeps -1 from reaching the callback; the same guard protects
            // the other two listeners.
            if (adapterPosition != RecyclerView.NO_POSITION)
                onAccountDetailsClicked(adapterPosition)
        }
        binding.btnPay.setSafeOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION)
                onBtnPayClicked(adapterPosition)
        }
        binding.layoutBalance.setSafeOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION)
                onBalanceDetailsClicked(adapterPosition)
        }
    }

    override fun setItem(item: Item) {
        super.setItem(item)
        item as AccountData
        with(binding) {
            // The three controls are re-enabled on each full bind, so a recycled holder does not
            // keep a disabled state left by an earlier row.
            btnAccountDetails.isEnabled = true
            btnPay.isEnabled = true
            layoutBalance.isEnabled = true

            // A full bind draws a finished balance, so the spinner is hidden and the balance
            // details are shown.
            progressBarAccount.setVisible(false)
            llBalanceDetails.setVisible(true)

            // This is the default amount text; the overpayment branch below replaces it with the
            // negated value.
            thirdText.text = "${kopecksToRubles(item.balance.toString())} ₽"

            // urgentPayment is tested first, so an urgent account gets the red_900 styling even
            // when its balance is negative.
            if (item.urgentPayment) {
                val color = ContextCompat.getColor(context, R.color.red_900)
                secondText.setTextColor(color)
                thirdText.setTextColor(color)

                firstImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_quickpay_urgent
                    )
                )
                secondText.text = "Долг:"

            } else if (item.balance.toInt() < 0) {
                // Negative balance case: for example, balance -15000 fails the urgent test and
                // passes toInt() < 0. It gets red_400, and thirdText is rebuilt from 15000, so the
                // amount is shown without a minus sign.
                val color = ContextCompat.getColor(context, R.color.red_400)
                secondText.setTextColor(color)
                thirdText.setTextColor(color)

                firstImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_quickpay_negative
                    )
                )
                secondText.text = "Переплата:"
                thirdText.text = "${kopecksToRubles((item.balance * -1).toString())} ₽"

            } else {
                // A zero or positive balance without the urgent flag lands here and is styled
                // green_500.
                val color = ContextCompat.getColor(context, R.color.green_500)
                secondText.setTextColor(color)
                thirdText.setTextColor(color)

                firstImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_quickpay_positive
                    )
                )
                secondText.text = "К оплате:"
            }
        }
    }

    /**
     * Partial rebind: it looks for a payload whose accountName matches this item and redraws only
     * from that payload. When none matches, only the controls are re-enabled and the rest of the
     * row keeps what it showed before.
     */
    @Suppress("unused")
    override fun bind(item: Item, payloads: MutableList<Any>) {
        super.bind(item, payloads)

        item as AccountData
        val boundBinding = binding
        val accountPayload = payloads.find { (it as AccountData).accountName == item.accountName }
        accountPayload as AccountData?
        with(binding) {
            btnAccountDetails.isEnabled = true
            btnPay.isEnabled = true
            layoutBalance.isEnabled = true

            boundBinding.apply {
                if (accountPayload != null) {
                    // The payload's loading flag swaps the progress bar and the balance block, so
                    // only one of the two is visible.
                    progressBarAccount.setVisible(accountPayload.loading)
                    llBalanceDetails.setVisible(!accountPayload.loading)
                    thirdText.text = "${kopecksToRubles(accountPayload.balance.toString())} ₽"

                    // This is the same three-way choice as in setItem, applied to the payload's
                    // values instead of the item's.
                    if (accountPayload.urgentPayment) {
                        val color = ContextCompat.getColor(context, R.color.red_900)
                        secondText.setTextColor(color)
                        thirdText.setTextColor(color)

                        firstImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_quickpay_urgent
                            )
                        )
                        secondText.text = "Долг:"
                    } else if (accountPayload.balance.toInt() < 0) {
                        val color = ContextCompat.getColor(context, R.color.red_400)
                        secondText.setTextColor(color)
                        thirdText.setTextColor(color)

                        firstImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_quickpay_negative
                            )
                        )
                        secondText.text = "Переплата:"
                        thirdText.text = "${kopecksToRubles(accountPayload.balance.times(-1).toString())} ₽"
                    } else {
                        val color = ContextCompat.getColor(context, R.color.green_500)
                        secondText.setTextColor(color)
                        thirdText.setTextColor(color)

                        firstImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_quickpay_positive
                            )
                        )
                        secondText.text = "К оплате:"
                    }
                }
            }
        }
    }
}
