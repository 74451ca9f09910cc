package ru.callelia.mobile.core.ui.fingerprintadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

/**
 * Describes one kind of list item: which items it handles, its view type,
 * how its view holder is created and how its items are diffed.
 *
 * V - binding type of the item's view, I - item type.
 */
interface ItemFingerprint<V : ViewBinding, I : Item> {

    fun getViewType(): Int
    /**
     * Both the adapter and the diff callback stop at the first fingerprint that returns true.
     */
    fun matches(item: Item): Boolean
    /**
     * Its methods are only called with two items of the same class.
     */
    fun getDiffCallback(): DiffUtil.ItemCallback<Item>
    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<V, I>
}
