/*
 * Shows a modal dialog that asks for the current password and a new one entered twice. It passes
 * the old and new values to a listener only when every check passes. Both the positive button and
 * the editor action of the second new-password field route into submit. The button handler is
 * attached after the dialog is shown, so a failed submit keeps the dialog open. submit checks each
 * field for emptiness, compares the two new entries only when both are filled, then notifies the
 * listener and dismisses.
 */
package ru.callelia.mobile.presentation.profile

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import ru.callelia.mobile.R

class PasswordEditDialog : DialogFragment() {

    var passwordListener: PasswordChangeListener? = null

    private lateinit var oldPasswordView: AppCompatEditText
    private lateinit var newPrimaryPasswordView: AppCompatEditText
    private lateinit var newSecondaryPasswordView: AppCompatEditText
    private lateinit var tlPassword: TextInputLayout
    private lateinit var tlNewPrimaryPassword: TextInputLayout
    private lateinit var tlNewSecondaryPassword: TextInputLayout

    /**
     * Runs every check before deciding, so all failing fields get their error at once.
     */
    internal fun submit() {

        var hasOldPasswordError = false
        var hasNewPasswordError = false

        // The three values are trimmed first, so input made only of spaces counts as empty.
        val oldPassword = oldPasswordView.text?.trim().toString()
        val newPrimaryPassword = newPrimaryPasswordView.text?.trim().toString()
        val newSecondaryPassword = newSecondaryPasswordView.text?.trim().toString()

        if (oldPassword.isEmpty()) {
            tlPassword.error = getString(R.string.password_required)
            hasOldPasswordError = true
        }

        if (newPrimaryPassword.isEmpty()) {
            tlNewPrimaryPassword.error = getString(R.string.pin_incorrect)
            hasNewPasswordError = true
        }
        if (newSecondaryPassword.isEmpty()) {
            tlNewSecondaryPassword.error = getString(R.string.pin_incorrect)
            hasNewPasswordError = true
        }
        // The match check depends only on the new password fields
        if (!hasNewPasswordError && newPrimaryPassword != newSecondaryPassword) {
            // For example, "1234" and "1243" give a mismatch error on the second field, and the
            // dialog stays open.
            tlNewSecondaryPassword.error = getString(R.string.pins_do_not_match)
            hasNewPasswordError = true
        }

        // For example, an empty old password with "1234" entered twice sets only the old-password
        // error, and the listener isn't called.
        if (!hasOldPasswordError && !hasNewPasswordError) {
            // The fields are read and trimmed again here, giving the same values as the locals
            // above.
            passwordListener?.passwordChanged(
                oldPasswordView.text?.trim().toString(),
                newPrimaryPasswordView.text?.trim().toString()
            )
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)

        val v = activity?.layoutInflater?.inflate(R.layout.dialog_password_change, null)
        v?.let {
            oldPasswordView = it.findViewById(R.id.et_password)
            newPrimaryPasswordView = it.findViewById(R.id.et_new_password_primary)
            newSecondaryPasswordView = it.findViewById(R.id.et_new_password_secondary)
            tlPassword = it.findViewById(R.id.tl_password)
            tlNewPrimaryPassword = it.findViewById(R.id.tl_new_password_primary)
            tlNewSecondaryPassword = it.findViewById(R.id.tl_new_password_secondary)
            // The handler ignores the action id and event, so any editor action submits. Returning
            // true consumes the action.
            newSecondaryPasswordView.setOnEditorActionListener { _, _, _ ->
                submit()
                true
            }
            builder.setView(it)
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        // The null listener only creates the button. Its real handler is attached in the show
        // listener so that it doesn't auto-dismiss.
        builder.setPositiveButton(R.string.ok, null)

        builder.setCancelable(false)
        // Both flags off: only cancel or a successful submit closes the dialog.
        isCancelable = false

        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setTitle(R.string.change_password)

        alertDialog.setOnShowListener { dialogInterface: DialogInterface ->
            if (dialogInterface is AlertDialog) {
                dialogInterface.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener {
                        submit()
                    }

            }

        }

        return alertDialog
    }

    interface PasswordChangeListener {
        fun passwordChanged(oldPassword: String, newPassword: String)
    }


    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * A dialog that reports the old and the new password to [listener].
         */
        fun instance(listener: PasswordChangeListener) = PasswordEditDialog().apply { passwordListener = listener }
    }

}
