/*
 * Callable that opens a Uri with an ACTION_VIEW intent started from the fragment's activity.
 */
package app.payment

import android.content.Intent
import android.net.Uri

internal class FragmentUriOpener(private val fragment: PaymentFragment) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        fragment.requireActivity().startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
