/*
 * Shows a frameless dialog that cannot be cancelled and asks for an e-mail address, prefilled from
 * the "extra_email" argument when it is non-empty. The binding exists only between onCreateView
 * and onDestroyView, so bindingItem throws outside that span. The OK button and the keyboard's
 * Done key (through EditorActionDispatcher with kind 0) both pass the trimmed, non-blank address
 * to listener and dismiss the dialog. Cancel only dismisses it.
 */
package ru.callelia.mobile.presentation.ereceipt

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.work.impl.model.ViewHelpers
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.hideKeyboardFromInput
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.databinding.DInvoiceEmailBinding

/**
 * Dialog for submitting email invoice address.
 */

class InvoiceEmailDialog : DialogFragment() {
    private var binding: DInvoiceEmailBinding? = null

    /**
     * Set by the host; onDestroyView clears it, so a recreated view needs it set again. While it
     * is null, submitted addresses go nowhere.
     */
    var listener: InvoiceEmailListener? = null

    val bindingItem: DInvoiceEmailBinding get() = binding ?: throw RuntimeException("DInvoiceEmailBinding == null")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.d_invoice_email, container, false)
        binding = DInvoiceEmailBinding.bind(view)
        return bindingItem.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedCornersDialog)
        // Back presses and outside touches are ignored; only OK, Done or Cancel close the dialog.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
        binding = null
    }

    override fun onResume() {
        val window = dialog?.window
        val size = Point()
        window?.windowManager?.defaultDisplay?.getSize(size)
        // The width is 80% of the display width (1080 px gives 864 px), and the height follows the
        // content. This runs in onResume, when the dialog window exists.
        window?.setLayout((size.x * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val extraEmail = requireArguments().getString("extra_email", "")
        if (extraEmail.isNotEmpty()) bindingItem.emailView.setText(extraEmail)
        bindingItem.emailView.setOnEditorActionListener(
            EditorActionDispatcher(
                this, 0
            )
        )
        bindingItem.actionOk.setSafeOnClickListener {
            if (bindingItem.emailView.text.isNullOrBlank()) return@setSafeOnClickListener
            bindingItem.emailView.hideKeyboardFromInput()
            val email = ViewHelpers.trimmedText(bindingItem.emailView)
            listener?.onEmailSubmitted(email)
            dismiss()
        }
        bindingItem.actionCancel.setSafeOnClickListener {
            dismiss()
        }
    }

    companion object

    interface InvoiceEmailListener {

        fun onEmailSubmitted(email: String)

    }
}
