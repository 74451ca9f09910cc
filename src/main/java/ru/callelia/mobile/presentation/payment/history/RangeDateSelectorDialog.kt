package ru.callelia.mobile.presentation.payment.history

import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.callelia.mobile.R

/**
 * Asks for a period with two date pickers, start then end, and hands it to the listener as
 * "dd/MM/yyyy" strings (the form parseDateToNow reads) together with the caller's type.
 */
class RangeDateSelectorDialog() : DialogFragment() {

    // The type is kept in the arguments and the listener (the fragment that shows the dialog in its
    // own manager) as the target, so the system can rebuild the dialog after a rotation.
    @Suppress("DEPRECATION")
    constructor(type: Int, listener: DateSelectorListener) : this() {
        arguments = bundleOf(ARG_TYPE to type)
        setTargetFragment(listener as Fragment, 0)
    }

    private val type get() = requireArguments().getInt(ARG_TYPE)

    @Suppress("DEPRECATION")
    private val listener get() = targetFragment as DateSelectorListener

    private lateinit var startPicker: DatePicker
    private lateinit var endPicker: DatePicker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val start = layoutInflater.inflate(R.layout.layout_date_selector, null)
        val end = layoutInflater.inflate(R.layout.layout_date_selector, null)
        startPicker = start.findViewById(R.id.datePicker)
        endPicker = end.findViewById(R.id.datePicker)
        val pickers = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(start)
            addView(end)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.select_period)
            .setView(ScrollView(requireContext()).apply { addView(pickers) })
            .setPositiveButton(R.string.select_btn) { _, _ -> submit() }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    /** Hands the chosen period to the listener and closes the dialog. */
    fun submit() {
        listener.onDateRangeSelected(type, startPicker.asText(), endPicker.asText())
        dismissAllowingStateLoss()
    }

    private fun DatePicker.asText() = "%02d/%02d/%04d".format(dayOfMonth, month + 1, year)

    interface DateSelectorListener {
        fun onDateRangeSelected(type: Int, startDate: String, endDate: String)
    }

    companion object {
        private const val ARG_TYPE = "type"
    }
}
