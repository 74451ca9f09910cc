/*
 * Inflates the helper list-item layout and binds its views. It checks each required child in turn
 * and throws, naming the missing view's resource, if one is absent. The view is inflated detached
 * and added to the parent only on request. Then the icon, content text, header text and card logo
 * view are looked up.
 */
package app.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import spay.sdk.R
import app.payment.SpayRvItemHelperBinding
import spay.sdk.view.CardLogoCompositeView

object SpayRvItemHelperInflater : (LayoutInflater, ViewGroup?, Boolean) -> SpayRvItemHelperBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): SpayRvItemHelperBinding {
    // Passing parent keeps its layout params while attachment is deferred. When attachToParent is
    // true, parent must be non-null or !! throws.
    val root = inflater.inflate(R.layout.spay_rv_item_helper, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    // Holds the id of the view being looked up, reported if it is missing
    var id = R.id.spay_srih_aciv_helper_icon
    val helperIcon = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
    if (helperIcon != null) {
      id = R.id.spay_srih_actv_helper_content
      val helperContent = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
      if (helperContent != null) {
        id = R.id.spay_srih_actv_helper_header
        val helperHeader = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
        if (helperHeader != null) {
          // The root must be a ConstraintLayout, and it fills both root slots of the binding.
          val rootLayout = root as ConstraintLayout
          id = R.id.spay_srih_clcv_helper_icon
          // The card logo view is only checked for presence, not stored in the binding.
          if (ViewBindings.findChildViewById<CardLogoCompositeView>(root, id) != null) {
            return SpayRvItemHelperBinding(helperIcon, helperContent, helperHeader, rootLayout, rootLayout)
          }
        }
      }
    }
    // id still holds the last lookup, so the message names the first missing view.
    val resourceName = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
