/*
 * Item callback that reports items of different runtime classes as different. For items of the
 * same class, it passes each check to the diff callback of the first fingerprint that matches the
 * old item.
 */
package ru.callelia.mobile.core.ui.fingerprintadapter

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

class FingerprintDiffUtil(
    private val fingerprints: List<ItemFingerprint<out ViewBinding, Item>>
) : DiffUtil.ItemCallback<Item>() {

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        return if (oldItem::class.java != newItem::class.java) {
            false
        } else {
            findCallback(oldItem).areItemsTheSame(oldItem, newItem)
        }
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        return if (oldItem::class.java != newItem::class.java) {
            false
        } else {
            findCallback(oldItem).areContentsTheSame(oldItem, newItem)
        }
    }

    override fun getChangePayload(oldItem: Item, newItem: Item): Any? {
        return if (oldItem::class.java != newItem::class.java) {
            false
        } else {
            findCallback(oldItem).getChangePayload(oldItem, newItem)
        }
    }

    /**
     * Used for all three checks, so every item class that reaches the list needs a matching
     * fingerprint, or diffing throws IllegalStateException.
     */
    private fun findCallback(item: Item): DiffUtil.ItemCallback<Item> {
        return fingerprints.firstOrNull { it.matches(item) }?.getDiffCallback()
            ?: throw IllegalStateException("DiffUtil not found for $item")
    }
}
