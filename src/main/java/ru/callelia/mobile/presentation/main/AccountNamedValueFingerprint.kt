/*
 * Plugs account picker rows into the fingerprint adapter. It claims AccountData items, inflates
 * component_named_value into an AccountNamedValueViewHolder and supplies a DiffUtil callback.
 * Accounts are matched by accountNumber, and a change in the selected flag is reported as a
 * Boolean payload that the holder's partial bind reads.
 */
package ru.callelia.mobile.presentation.main

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ComponentNamedValueBinding
import ru.callelia.mobile.domain.entity.AccountData

class AccountNamedValueFingerprint(
    private val onAccountSelectClicked: (item: Item) -> Unit,
    private val onAccountDeleteClicked: (item: Item, position: Int) -> Unit
) : ItemFingerprint<ComponentNamedValueBinding, Item> {
    /**
     * This is fixed to true, so each holder created here shows the delete control.
     */
    private val showDeleteButton: Boolean = true

    override fun matches(item: Item): Boolean {
        return item is AccountData
    }

    override fun getViewType(): Int = R.layout.component_named_value

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ComponentNamedValueBinding, Item> {
        return AccountNamedValueViewHolder(
            ComponentNamedValueBinding.inflate(inflater, parent, false),
            onAccountDeleteClicked = onAccountDeleteClicked,
            showDeleteButton = showDeleteButton,
            onAccountSelectClicked = onAccountSelectClicked,
        )
    }

    private val diffUtil = object : DiffUtil.ItemCallback<AccountData>() {
        override fun areContentsTheSame(
            oldItem: AccountData,
            newItem: AccountData,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: AccountData,
            newItem: AccountData,
        ): Boolean {
            // Identity is the accountNumber, so renaming an account counts as a content change of
            // the same row, not a new row.
            return oldItem.accountNumber == newItem.accountNumber
        }

        override fun getChangePayload(
            oldItem: AccountData,
            newItem: AccountData,
        ): Any? {
            // Only the selected flag yields a payload: going from false to true emits true and
            // from true to false emits false. Any other difference returns null.
            return if (oldItem.selected != newItem.selected) {
                newItem.selected
            } else null
        }
    }

    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffUtil as DiffUtil.ItemCallback<Item>)
}
