/*
 * Shows a frameless, non-cancelable confirmation dialog built from view binding with two buttons.
 * Each button notifies the listener, with confirm or cancel, and then dismisses. The binding is
 * held from onCreateView to onDestroyView, which also drops the listener. onResume sizes the
 * window to a share of the display width and centres it.
 */
package ru.callelia.mobile.presentation.profile

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.databinding.DPostReceiptBinding

class PostReceiptProposalDialog : DialogFragment() {

    var receiptListener: PostReceiptListener? = null
    private var binding: DPostReceiptBinding? = null

    interface PostReceiptListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DPostReceiptBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The throw is reached when the call chain yields null, as when binding is null because
        // onCreateView didn't set it first.
        binding?.actionOk?.setSafeOnClickListener {
            receiptListener?.onConfirm()
            dismiss()
        } ?: throw RuntimeException("DPostReceiptBinding == null")
        binding?.actionCancel?.setSafeOnClickListener {
            receiptListener?.onCancel()
            dismiss()
        } ?: throw RuntimeException("DPostReceiptBinding == null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate, before the dialog is created, so that it takes effect.
        setStyle(STYLE_NO_FRAME, R.style.CustomAlertStyle)
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        receiptListener = null
        binding = null
    }

    override fun onResume() {
        // For example, a display 1080 pixels wide gives a window width of 864. The height wraps
        // the content.
        val practical = Point()
        val window = dialog?.window
        window?.windowManager?.defaultDisplay?.getSize(practical)
        // 80% of the screen width
        window?.setLayout((practical.x * 0.8).toInt(), RelativeLayout.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        // The window layout is set before the base onResume runs.
        super.onResume()
    }

    companion object
}
