/*
 * Shows one file attachment row with its name and size text, and reports taps on the row's remove
 * icon to the callback passed in by FileAttachmentFingerprint when it builds this holder.
 */
package ru.callelia.mobile.presentation.support.supportsend

import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemFileAttachmentBinding

class AttachmentViewHolder(
    binding: ItemFileAttachmentBinding,
    private val onAttachmentRemoveClicked: (Item?, Int?) -> Unit
) : BaseViewHolder<ItemFileAttachmentBinding, Item>(binding) {


    init {
        binding.ivRemoveFile.setSafeOnClickListener {
            // Taps are ignored while the holder has no adapter position; otherwise the callback
            // gets the bound item and its absolute adapter position.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onAttachmentRemoveClicked(getItem(), absoluteAdapterPosition)
            }
        }
    }

    override fun setItem(item: Item) {
        // The cast throws for any other Item type, and after it the compiler treats item as
        // FileAttachmentModel, so name and size can be read.
        super.setItem(item as FileAttachmentModel)
        with(binding) {
            tvFileName.text = item.name
            tvFileSize.text = item.size
        }
    }

    override fun bind(item: Item, payloads: MutableList<Any>) {
        val item2 = item as FileAttachmentModel
        super.bind(item2, payloads)
    }
}
