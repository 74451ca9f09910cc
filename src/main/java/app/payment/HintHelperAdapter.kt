/*
 * Creates hint-helper rows for a sectioned card list. It inflates the item layout, checks that its
 * three required child views exist, and wraps them in a binding and a HintHelperViewHolder that
 * reports actions through onAction.
 */
package app.payment

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import spay.sdk.R

internal class HintHelperAdapter(
    parentAdapter: CardItemDiffCallback,
    val onAction: (CardItem) -> Unit
) : BaseSectionAdapter<CardItem, BaseViewHolder2<CardItem>, CardItem>(onAction, parentAdapter) {

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.spay_rv_item_hint_helper, parent, false)
        // id always holds the view being looked up, so when a lookup fails the error names that
        // view.
        var id = R.id.spay_srihh_aciv_dismiss_hint
        val dismissHint = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (dismissHint != null) {
            id = R.id.spay_srihh_actv_dash
            // The dash view is only checked for presence; the binding does not receive it.
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                id = R.id.spay_srihh_actv_hint
                val hint = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (hint != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    val binding = ItemHintHelperBinding(view as ConstraintLayout, dismissHint, hint)
                    return HintHelperViewHolder(binding, onAction)
                }
            }
        }
        // Reached when any lookup fails; for example, if the dash view is missing, id is still
        // spay_srihh_actv_dash and the message names it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
