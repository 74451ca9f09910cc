/*
 * Shows a modal dialog for editing an e-mail address that starts from the value stored in the
 * fragment arguments. It hands the trimmed text to a listener only when the address passes the
 * e-mail check. The companion factory sets the listener and the starting value. onCreateDialog
 * inflates the layout and binds both views. It then attaches its own positive-button handler once
 * the dialog is shown, so a failed check leaves the dialog open with an error under the field.
 */
package ru.callelia.mobile.presentation.profile

import ru.callelia.mobile.domain.ext.isValidEmail
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import ru.callelia.mobile.R

class EmailEditDialog : DialogFragment() {

    var emailListener: EmailChangeListener? = null

    private lateinit var emailView: AppCompatEditText
    private lateinit var tlEmail: TextInputLayout

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)

        val v = activity?.layoutInflater?.inflate(R.layout.dialog_value_change, null)
        v?.let {
            emailView = it.findViewById(R.id.et_value)
            tlEmail = it.findViewById(R.id.tl_value)
            emailView.setText(arguments?.getString(ARG_VALUE))
            builder.setView(it)
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        // The null listener still makes the builder add the button. The real handler is set in the
        // show listener, because a builder handler would dismiss the dialog on every click.
        builder.setPositiveButton(R.string.ok, null)

        builder.setCancelable(false)
        // With both flags off, back presses and outside touches don't close the dialog. It closes
        // only through cancel or a valid ok.
        isCancelable = false

        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setTitle(R.string.change_email)

        // The positive button can be fetched only after the dialog is shown, so its click handler
        // is replaced here.
        alertDialog.setOnShowListener { dialogInterface: DialogInterface ->
            if (dialogInterface is AlertDialog) {
                dialogInterface.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener {
                        // validate also sets or clears the error text on the layout as a side
                        // effect. Null means the address passed.
                        if (tlEmail.validate(R.string.enter_email) == null) {
                            emailListener?.emailEntered(emailView.text?.trim().toString())
                            dialogInterface.dismiss()
                        }

                    }

            }

        }

        return alertDialog
    }

    interface EmailChangeListener {
        fun emailEntered(email: String)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * The key under which instance stores the starting address and onCreateDialog reads it
         * back.
         */
        private const val ARG_VALUE = "value"

        /**
         * A dialog that starts from the current e-mail [value] and reports the new one to [listener].
         */
        fun instance(value: String, listener: EmailChangeListener) = EmailEditDialog().apply {
            emailListener = listener
            arguments = bundleOf(ARG_VALUE to value)
        }
    }

}

/**
 * Shows [errorRes] on this field unless its text is a valid e-mail; returns that error, or null
 * when the text is valid.
 */
private fun TextInputLayout.validate(@StringRes errorRes: Int): String? {
    // The check runs on the untrimmed field text, while the caller reports the trimmed text.
    val message = if (editText?.text.toString().isValidEmail()) null else context.getString(errorRes)
    // Setting null removes an earlier error, so a corrected address no longer shows the message.
    error = message
    return message
}
