/*
 * Shows one account in a selectable list. The row text combines the name and number, an icon marks
 * the selected account, and two click areas report selection or deletion through the callbacks.
 * setItem draws the whole row. bind with payloads updates only the selection icon from the Boolean
 * payload produced by AccountNamedValueFingerprint.
 */
package ru.callelia.mobile.presentation.main

import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ComponentNamedValueBinding
import ru.callelia.mobile.domain.entity.AccountData

class AccountNamedValueViewHolder(
    binding: ComponentNamedValueBinding,
    private val showDeleteButton: Boolean = false,
    private val onAccountSelectClicked: (item: Item) -> Unit,
    private val onAccountDeleteClicked: (item: Item, position: Int) -> Unit
) : BaseViewHolder<ComponentNamedValueBinding, Item>(binding) {

    init {
        // Tapping anywhere on the row passes the holder's current item to the select callback; the
        // delete control also passes the adapter position.
        binding.root.setSafeOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION)
                onAccountSelectClicked(getItem())
        }
        binding.deleteAccountView.setSafeOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION)
                onAccountDeleteClicked(getItem(), adapterPosition)
        }
    }

    override fun setItem(item: Item) {
        super.setItem(item)
        item as AccountData
        with(binding) {

            deleteAccountView.setVisible(showDeleteButton)

            titleText.text = "Номер или название лицевого счёта"
            // With accountName "Home" and accountNumber "123" this shows "Home / 123"; an empty
            // name leaves just "123".
            valueText.text = if (item.accountName.isNotEmpty()) {
                "${item.accountName} / ${item.accountNumber}"
            } else {
                item.accountNumber
            }
            // Visibility follows selected, and the image picked below is chosen from the same
            // flag.
            ivSelected.setVisible(item.selected)
            ivSelected.setImageResource(
                when (item.selected) {
                    true -> R.drawable.selected
                    false -> R.drawable.chevron_right
                }
            )
        }
    }

    @Suppress("unused")
    override fun bind(item: Item, payloads: MutableList<Any>) {
        super.bind(item, payloads)

        item as AccountData
        val boundBinding = binding
        boundBinding.apply {
            // The payload carries the new selected value; the image follows it, while visibility
            // is still taken from item.selected.
            val isSelected = payloads.first() as Boolean
            ivSelected.setVisible(item.selected)
            ivSelected.setImageResource(
                when (isSelected) {
                    true -> R.drawable.selected
                    false -> R.drawable.chevron_right
                }
            )
        }
    }


}
