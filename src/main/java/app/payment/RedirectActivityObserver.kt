/*
 * Reacts to payment state updates on a redirect activity: a Completed state launches
 * RedirectActivityTask in the activity's lifecycle scope; other states are ignored.
 */
package app.payment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import spay.sdk.RedirectActivity

class RedirectActivityObserver(
  private val activity: RedirectActivity,
) : (PaymentState2) -> Unit {
  override fun invoke(next: PaymentState2) {
    if (next is PaymentState2.Completed) {
      activity.lifecycleScope.launch(block = RedirectActivityTask(activity))
    }
  }
}
