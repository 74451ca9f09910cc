package ru.callelia.mobile.presentation.payment.history

import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.callelia.mobile.R

/**
 * Asks for a period with two date pickers, start then end, and hands it to the listener as
 * "dd/MM/yyyy" strings (the form parseDateToNow reads) together with the caller's type.
 */
class RangeDateSelectorDialog(
    private val type: Int,
    private val listener: DateSelectorListener
) : DialogFragment() {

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
}
