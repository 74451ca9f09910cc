/*
 * Adapter for BNPL graph section rows. It inflates each row layout by hand, looks up the row's
 * section image view and wraps both in a BnplSectionViewHolder. Click and diff handling stay in
 * BaseSectionAdapter.
 */
package app.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import spay.sdk.R

internal class BnplGraphSectionAdapter(clickCallback: (BnplGraphSection) -> Unit, diffCallback: DiffCallbackBase) :
    BaseSectionAdapter<BnplGraphSection, BaseViewHolder<BnplGraphSection>, BnplGraphSection>(
        clickCallback,
        diffCallback
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BnplGraphSection> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.spay_rv_item_bnpl_graph_section, parent, false)
        val sectionId = R.id.spay_sribgs_section
        // If the image view is missing, this fails at once with the resource name of the absent ID
        // instead of failing on a later null access.
        val section = ViewBindings.findChildViewById<AppCompatImageView>(view, sectionId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(sectionId))
        val binding = SpayRvItemBnplGraphSectionBinding(view as FrameLayout, section)
        return BnplSectionViewHolder(binding)
    }
}
