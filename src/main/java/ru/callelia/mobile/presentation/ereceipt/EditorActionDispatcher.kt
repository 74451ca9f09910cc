/*
 * Sends the keyboard's Done action from a text field to the submit step of the dialog that owns
 * the field. The kind code given at construction chooses the dialog type. The dialog is cast to
 * the class matching that kind, so a mismatched dialog and kind throw ClassCastException on the
 * first editor action. The Boolean result tells the framework whether the action was consumed.
 */
package ru.callelia.mobile.presentation.ereceipt

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.work.impl.model.ViewHelpers
import ru.callelia.mobile.core.extension.hideKeyboardFromInput
import ru.callelia.mobile.presentation.payment.history.RangeDateSelectorDialog
import ru.callelia.mobile.presentation.profile.PasswordEditDialog
import ru.callelia.mobile.presentation.profile.PhoneEditDialog
import ru.callelia.mobile.presentation.profile.SmsCodeDialog

// kind: 0 invoice e-mail, 1 payment history range, 2 password edit, 3 phone edit, otherwise SMS code
class EditorActionDispatcher(private val dialog: DialogFragment, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?) = when (kind) {
        0 -> {
            // These steps mirror the e-mail dialog's OK button: blank input is ignored, otherwise
            // the keyboard is hidden, the trimmed text goes to the listener and the dialog closes.
            // Every branch of this case returns false.
            val dialogInvoice = dialog as InvoiceEmailDialog
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (dialogInvoice.bindingItem.emailView.text.isNullOrBlank()) false
                else {
                    dialogInvoice.bindingItem.emailView.hideKeyboardFromInput()
                    val email = ViewHelpers.trimmedText(dialogInvoice.bindingItem.emailView)
                    dialogInvoice.listener?.onEmailSubmitted(email)
                    dialogInvoice.dismiss()
                    false
                }
            } else false
        }
        1 -> {
            val dialogHistory = dialog as RangeDateSelectorDialog
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dialogHistory.submit()
            }
            // Returns false even after submitting, so the action is not reported as consumed.
            false
        }
        2 -> {
            val dialogPassword = dialog as PasswordEditDialog
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dialogPassword.submit()
                true
            } else false
        }
        3 -> {
            val dialogPhone = dialog as PhoneEditDialog
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dialogPhone.submit()
                true
            } else false
        }
        else -> {
            val dialogSms = dialog as SmsCodeDialog
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dialogSms.validateAndSubmit()
                true
            } else false
        }
    }
}
