/*
 * When the confirmation view reports a complete code, stores that code on the signup view model
 * and asks it to send the code for confirmation.
 */
package ru.callelia.mobile.presentation.signup

import ru.callelia.appconfirmationview.ConfirmationView

class SmsCodeChangeListener(val fragment: SignupCodeFragment) : ConfirmationView.OnChangeListener {

    override fun onCodeChanged(code: String, isComplete: Boolean) {
        if (isComplete) {
            val viewModel = fragment.viewModel
            viewModel.smsCode = code
            viewModel.sendConfirmationCode()
        }
    }
}
