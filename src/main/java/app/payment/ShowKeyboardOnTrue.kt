/*
 * Function object that, given true, gets the fragment's view at once and then posts a task to the
 * main looper that runs 100 ms later and calls InsetsCompat.showInsets with that view and the code
 * edit text; false or null does nothing.
 */
package app.payment

import android.os.Handler
import android.os.Looper

internal class ShowKeyboardOnTrue(
    private val fragment: SPayFragment,
    private val binding: SlotBinding
) : (Boolean?) -> Unit {
    override fun invoke(isKeyboardVisible: Boolean?) {
        if (isKeyboardVisible == true) {
            val view = fragment.requireView()
            val codeEditText = binding.spaySlotpAcetCode
            Handler(Looper.getMainLooper())
                .postDelayed({
                    InsetsCompat.showInsets(view, codeEditText)
                }, 100)
        }
    }
}
