package ru.callelia.mobile.presentation.signup

import android.view.View

/**
 * Mode is kept, but both branches behave the same and change nothing on screen.
 */
class FocusChangeListener(val fragment: SignupPasswordFragment, val mode: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Both modes only turn the focus state into a message string; it is not used further.
        when (mode) {
            0 -> hasFocus.toString()
            else -> hasFocus.toString()
        }
    }
}
