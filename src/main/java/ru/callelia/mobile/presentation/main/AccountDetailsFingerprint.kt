/*
 * Plugs account summary rows into the fingerprint adapter. It claims AccountData items, inflates
 * item_account_main into an AccountDescViewHolder wired with the four callbacks, and supplies the
 * DiffUtil callback used to compare AccountData lists. The layout resource id doubles as the view
 * type.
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
import ru.callelia.mobile.databinding.ItemAccountMainBinding
import ru.callelia.mobile.domain.entity.AccountData

class AccountDetailsFingerprint(
    private val onAccountDetailsClicked: (position: Int) -> Unit,
    private val onBtnPayClicked: (position: Int) -> Unit,
    private val onChangeAccountClicked: (position: Int) -> Unit,
    private val onBalanceDetailsClicked: (position: Int) -> Unit
) : ItemFingerprint<ItemAccountMainBinding, Item> {

    override fun matches(item: Item): Boolean {
        return item is AccountData
    }

    override fun getViewType(): Int = R.layout.item_account_main

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemAccountMainBinding, Item> {
        return AccountDescViewHolder(
            parent.context,
            ItemAccountMainBinding.inflate(inflater, parent, false),
            onAccountDetailsClicked = onAccountDetailsClicked,
            onBtnPayClicked = onBtnPayClicked,
            onChangeAccountClicked = onChangeAccountClicked,
            onBalanceDetailsClicked = onBalanceDetailsClicked,
        )
    }

    private val diffUtil = object : DiffUtil.ItemCallback<AccountData>() {
        override fun areContentsTheSame(
            oldItem: AccountData,
            newItem: AccountData,
        ): Boolean {
            // Content equality uses AccountData's equals, so a difference in any compared field
            // counts as a change.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: AccountData,
            newItem: AccountData,
        ): Boolean {
            // Two entries are the same account when their accountNumber matches, even if the name
            // or balance differs.
            return oldItem.accountNumber == newItem.accountNumber
        }

        override fun getChangePayload(
            oldItem: AccountData,
            newItem: AccountData,
        ): Any? {
            // No payload is produced for changed contents.
            return null
        }
    }

    /**
     * The unchecked cast relies on matches admitting only AccountData, so the callback is handed
     * only AccountData items.
     */
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffUtil as DiffUtil.ItemCallback<Item>)
}
