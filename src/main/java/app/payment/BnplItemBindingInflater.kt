/*
 * Inflates the BNPL payment row layout and wraps it in a TwoTextBinding whose title and subtitle
 * are two required text views. It is used as the inflater of BnplAmountItemDelegate.
 */
package app.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import spay.sdk.R

internal object BnplItemBindingInflater :
    (LayoutInflater, ViewGroup, Boolean) -> TwoTextBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean,
    ): TwoTextBinding {
        // Inflation never attaches, so the view can be cast and checked first; when attachToRoot
        // is true the view is added to the parent by hand below.
        val view = inflater.inflate(
            R.layout.spay_rv_item_bnpl_payment,
            parent,
            false,
        )
        if (attachToRoot) {
            parent.addView(view)
        }
        // Each child is looked up by id; a missing one throws NullPointerException naming that
        // resource.
        return TwoTextBinding(
            root = view as ConstraintLayout,
            title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_slo_tv_amount)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.spay_slo_tv_amount)}"),
            subtitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_slo_tv_amount_bnpl_total)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.spay_slo_tv_amount_bnpl_total)}"),
        )
    }
}
