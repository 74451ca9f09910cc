/*
 * Tells the fingerprint adapter how to recognise, inflate and diff file attachment items. The
 * adapter picks this fingerprint for items where matches returns true and uses getViewType as the
 * view type. It builds rows through createViewHolder, which hands the remove callback to every
 * AttachmentViewHolder it creates. It compares lists with the diff callback, so the callback and
 * the model's equality decide which rows are added, removed or rebound.
 */
package ru.callelia.mobile.presentation.support.supportsend

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemFileAttachmentBinding

class FileAttachmentFingerprint(
    private val onAttachmentRemoveClicked: (Item?, Int?) -> Unit
) : ItemFingerprint<ItemFileAttachmentBinding, Item> {

    private val diffUtil = object : DiffUtil.ItemCallback<FileAttachmentModel>() {

        override fun areItemsTheSame(
            oldItem: FileAttachmentModel,
            newItem: FileAttachmentModel
        ): Boolean {
            // Identity is full data class equality over name, size and supportFile. For example,
            // two models named "a.pdf" with sizes "1 KB" and "2 KB" count as different items, so
            // the row is removed and inserted rather than updated.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FileAttachmentModel,
            newItem: FileAttachmentModel
        ): Boolean {
            // Only the names are compared here.
            return oldItem.name == newItem.name
        }
    }

    override fun matches(item: Item): Boolean {
        return item is FileAttachmentModel
    }

    /**
     * The layout resource id serves both as this fingerprint's view type and as the layout
     * createViewHolder inflates.
     */
    override fun getViewType(): Int = R.layout.item_file_attachment

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemFileAttachmentBinding, Item> {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = inflater.inflate(
            getViewType(),
            parent,
            false
        )
        // Binds the layout's child views, failing on the first required one that is missing
        var missingId = R.id.ivFileIcon
        // ivFileIcon must exist, but it is not passed to the binding.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivFileIcon) != null) {
            missingId = R.id.ivRemoveFile
            val ivRemoveFile = ViewBindings.findChildViewById<ImageView>(view, R.id.ivRemoveFile)
            if (ivRemoveFile != null) {
                missingId = R.id.tvFileName
                val tvFileName = ViewBindings.findChildViewById<TextView>(view, R.id.tvFileName)
                if (tvFileName != null) {
                    missingId = R.id.tvFileSize
                    val tvFileSize = ViewBindings.findChildViewById<TextView>(view, R.id.tvFileSize)
                    if (tvFileSize != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws.
                        val binding = ItemFileAttachmentBinding(
                            view as ConstraintLayout,
                            ivRemoveFile,
                            tvFileName,
                            tvFileSize
                        )
                        return AttachmentViewHolder(binding, onAttachmentRemoveClicked)
                    }
                }
            }
        }
        // missingId still holds the last id that was checked. For example, if tvFileName is
        // absent, the error names tvFileName.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Generic types are erased, so the cast itself succeeds. An Item that is not a
     * FileAttachmentModel would fail only when the callback receives it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> = diffUtil as DiffUtil.ItemCallback<Item>
}
