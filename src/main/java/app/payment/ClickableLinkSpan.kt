/*
 * Text span that sends a tap to the host's view model as NavigationAction.OpenUri with the link's
 * id and text, drawn without underline.
 */
package app.payment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import spay.sdk.R

internal class ClickableLinkSpan(
    private val fragment: StatusFragmentHost,
    private val linkId: Int,
    private val linkText: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        (fragment.viewModel as StatusViewModel).handleEvent(NavigationAction.OpenUri(linkId, linkText))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ResourcesCompat.a(fragment.resources, R.color.spay_main_bank_green_color)
        ds.isUnderlineText = false
    }
}
