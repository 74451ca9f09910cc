/*
 * RecyclerView list adapter that hands each item to the first fingerprint whose matches accepts
 * it. That fingerprint's view type chooses the holder, and FingerprintDiffUtil, built from the
 * same list, does the diffing. A full bind passes the item to setItem, while a payload bind passes
 * the item and its payloads to bind.
 */
package ru.callelia.mobile.core.ui.fingerprintadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class FingerprintAdapter(
    private val fingerprints: List<ItemFingerprint<out ViewBinding, Item>>
) : ListAdapter<Item, BaseViewHolder<out ViewBinding,Item>>(FingerprintDiffUtil(fingerprints)) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // List order matters: if two fingerprints match one item, the earlier one wins, and an
        // item that none match throws here.
        return fingerprints.firstOrNull { it.matches(item) }?.getViewType() ?: throw IllegalArgumentException("View type not found: $item")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out ViewBinding, Item> {
        val inflater = LayoutInflater.from(parent.context)
        // The holder is found by view type alone, so each fingerprint needs its own view type
        // number for its holder to be created here.
        return fingerprints.firstOrNull { it.getViewType() == viewType }?.createViewHolder(inflater, parent) ?: throw IllegalArgumentException("View type not found: $viewType")
    }

    override fun onBindViewHolder(holder: BaseViewHolder<out ViewBinding, Item>, position: Int) {
        holder.setItem(getItem(position))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<out ViewBinding,Item>, position: Int, payloads: MutableList<Any>) {
        // Empty payloads means a full rebind through setItem; otherwise only bind sees the
        // payloads, which come from getChangePayload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.bind(getItem(position), payloads)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<out ViewBinding, Item>) {
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    }
}
