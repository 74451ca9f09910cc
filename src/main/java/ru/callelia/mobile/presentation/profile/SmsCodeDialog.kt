/*
 * Shows a non-cancelable dialog that asks for an SMS code. validateAndSubmit checks the trimmed
 * input and either marks the field with an error or passes the code to listener and dismisses. The
 * editor action and the show listener both receive this fragment, so they can reach it after
 * creation.
 */
package ru.callelia.mobile.presentation.profile

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import spay.sdk.ui.DialogShowListener
import ru.callelia.mobile.R
import ru.callelia.mobile.presentation.documents.DialogButtonListener
import ru.callelia.mobile.presentation.ereceipt.EditorActionDispatcher

class SmsCodeDialog : DialogFragment() {

    interface PhoneConfirmListener {
        fun onCodeConfirmed(code: String)
    }

    private lateinit var smsCodeView: AppCompatEditText
    private lateinit var tlSmsCode: TextInputLayout
    var listener: PhoneConfirmListener? = null

    /**
     * Needs onCreateDialog to have inflated the layout first, because both views are lateinit.
     */
    fun validateAndSubmit() {
        val smsCode = smsCodeView.text?.trim()
        if (smsCode.toString().isEmpty()) {
            tlSmsCode.error = resources.getString(R.string.sms_code_is_empty_error)
        } else {
            tlSmsCode.error = ""
            listener?.onCodeConfirmed(smsCode.toString())
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val view = activity?.layoutInflater?.inflate(R.layout.dialog_sms_code, null)
        // Without an activity, the dialog is built without the input view and the lateinit fields
        // stay unset.
        if (view != null) {
            smsCodeView = view.findViewById(R.id.et_sms_code)
            tlSmsCode = view.findViewById(R.id.tl_sms_code)
            smsCodeView.setOnEditorActionListener(EditorActionDispatcher(this, 4))
            builder.setView(view)
        }
        builder.setNegativeButton(R.string.warning_dialog_positive_button,
            DialogButtonListener(8))
        builder.setPositiveButton(R.string.warning_dialog_negative_button, null)
        builder.setCancelable(false)
        // DialogFragment applies its own isCancelable to the dialog, so the builder flag alone
        // would not keep back presses from closing it.
        isCancelable = false
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setTitle(R.string.phone_change_dialog_title)
        dialog.setOnShowListener(DialogShowListener(this, 4))
        return dialog
    }
}
