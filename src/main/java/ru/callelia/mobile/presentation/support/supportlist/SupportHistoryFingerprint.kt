/*
 * Plugs support issues into the fingerprint-based list adapter. It claims any Issue item, uses the
 * item_issue layout id as its view type and creates one IssueViewHolder per row.
 */
package ru.callelia.mobile.presentation.support.supportlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemIssueBinding
import ru.callelia.mobile.domain.entity.Issue

class SupportHistoryFingerprint : ItemFingerprint<ItemIssueBinding, Item> {
    override fun matches(item: Item): Boolean {
        return item is Issue
    }

    @LayoutRes
    override fun getViewType() = R.layout.item_issue

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemIssueBinding, Item> {
        return IssueViewHolder(
            parent.context,
            ItemIssueBinding.inflate(inflater, parent, false)
        )
    }

    /**
     * The Issue callback is returned as an Item callback. The unchecked cast holds only while the
     * callback sees items that matches accepted.
     */
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> {
        @Suppress("UNCHECKED_CAST")
        return diffUtil as DiffUtil.ItemCallback<Item>
    }

    /**
     * Two rows count as the same item only when their whole Issues are equal. Their contents count
     * as unchanged when their ids match.
     */
    private val diffUtil = object : DiffUtil.ItemCallback<Issue>() {
        override fun areItemsTheSame(oldItem: Issue, newItem: Issue): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Issue, newItem: Issue): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
