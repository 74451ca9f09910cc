/*
 * Base holder that keeps its view binding and remembers the last item given through setItem or
 * bind; getItem throws if called before either, since the field is lateinit.
 */
package ru.callelia.mobile.core.ui.fingerprintadapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<V : ViewBinding, I : Item>(val binding: V) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var item: Item
    fun getItem(): Item = item
    open fun setItem(item: Item) {
        this.item = item
    }

    open fun bind(item: I, payloads: MutableList<Any>) {
        this.item = item
    }
}
