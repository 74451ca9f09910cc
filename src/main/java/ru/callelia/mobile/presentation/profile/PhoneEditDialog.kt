/*
 * Shows a modal dialog for editing a phone number that starts from the value stored in the
 * arguments. The field's input is formatted by a Russian phone mask. submit reports the masked
 * text to a listener once it is long enough. Both the positive button and any editor action on the
 * field call submit. The button handler is attached after the dialog is shown, so a too-short
 * number keeps the dialog open with an error.
 */
package ru.callelia.mobile.presentation.profile

import androidx.core.os.bundleOf
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import ru.callelia.mobile.R
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class PhoneEditDialog : DialogFragment() {

    var phoneListener: PhoneChangeListener? = null

    private lateinit var phoneView: AppCompatEditText
    private lateinit var tlPhone: TextInputLayout

    internal fun submit() {

        var hasError = false

        val phone = phoneView.text?.trim().toString()

        // The length is measured on the masked text, so characters inserted by the mask count too.
        // For example, a 10-character entry shows the error and keeps the dialog open.
        if (phone.length < 18) {
            tlPhone.error = resources.getString(R.string.input_phone_error)
            hasError = true
        } else tlPhone.error = ""

        if (!hasError) {
            // The listener gets the text as formatted by the mask, not only the digits.
            phoneListener?.phoneChanged(phoneView.text?.trim().toString())
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)

        val v = activity?.layoutInflater?.inflate(R.layout.dialog_phone_change, null)
        v?.let {
            phoneView = it.findViewById(R.id.et_phone)
            tlPhone = it.findViewById(R.id.tl_phone)

            // The watcher is installed before setText, so the starting value passes through the
            // mask as it is set.
            val formatWatcher: FormatWatcher = MaskFormatWatcher(MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER))
            formatWatcher.installOn(phoneView)
            phoneView.setText(arguments?.getString(ARG_VALUE))
            // Any editor action submits, whatever its id. Returning true consumes it.
            phoneView.setOnEditorActionListener { _, _, _ ->
                submit()
                true
            }

            builder.setView(it)
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        // The null listener only creates the button. The handler set in the show listener keeps a
        // failed submit from dismissing.
        builder.setPositiveButton(R.string.ok, null)

        builder.setCancelable(false)
        isCancelable = false

        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setTitle(R.string.change_phone)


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


    interface PhoneChangeListener {
        fun phoneChanged(phone: String)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * The key under which instance stores the starting phone number and onCreateDialog reads
         * it.
         */
        private const val ARG_VALUE = "value"

        /**
         * A dialog that starts from the current phone [value] and reports the new one to [listener].
         */
        fun instance(value: String, listener: PhoneChangeListener) = PhoneEditDialog().apply {
            phoneListener = listener
            arguments = bundleOf(ARG_VALUE to value)
        }
    }

}
