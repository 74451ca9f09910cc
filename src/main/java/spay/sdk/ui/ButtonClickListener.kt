/*
 * Sets the owner's view model to Idle on clicks when clickType is 0, and to Loading for any other
 * clickType value.
 */
package spay.sdk.ui

import android.view.View
import app.payment.ButtonHostFragment
import app.payment.ScreenState2

class ButtonClickListener(
    val owner: ButtonHostFragment,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                (owner.viewModel).setState(ScreenState2.Idle)
            }
            else -> {
                (owner.viewModel).setState(ScreenState2.Loading)
            }
        }
    }
}
