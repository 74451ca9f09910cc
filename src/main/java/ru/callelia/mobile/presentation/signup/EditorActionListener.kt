/*
 * Hands the keyboard's Next action from a signup text field to the owning fragment's
 * validateAndSubmit. Mode 0 uses the email fragment and any other mode uses the password fragment.
 */
package ru.callelia.mobile.presentation.signup

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ru.callelia.mobile.domain.common.BaseFragment

class EditorActionListener(val fragment: BaseFragment, val mode: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The fragment cast runs on every call, whatever the action, so a fragment of the wrong
        // type for the mode throws.
        when (mode) {
            0 -> {
                val emailFragment = fragment as SignupEmailFragment
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    emailFragment.validateAndSubmit()
                    // Returning true marks the action as consumed, while false lets the system
                    // handle other actions its own way.
                    return true
                }
                return false
            }
            else -> {
                val passwordFragment = fragment as SignupPasswordFragment
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    passwordFragment.validateAndSubmit()
                    return true
                }
                return false
            }
        }
    }
}
