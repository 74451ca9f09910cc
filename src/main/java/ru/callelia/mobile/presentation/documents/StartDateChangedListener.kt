/*
 * Reacts to a change of the start date by opening the end-date dialog of the consumer-card chain.
 * It writes the chosen day into the shared calendar and inflates a fresh picker limited to dates
 * from that start up to now. It then passes the start date and the new dialog to
 * ConsumerCardDateListener and dismisses the start dialog after the new one is shown.
 */
package ru.callelia.mobile.presentation.documents

import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker

import androidx.appcompat.app.AlertDialog

import java.util.Calendar

import ru.callelia.mobile.R

class StartDateChangedListener(
    private val calendar: Calendar,
    private val fragment: DocumentsFragment,
    private val alertDialog: AlertDialog
) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(
        view: DatePicker,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        // Read after all three fields are set, so it holds the chosen day with the calendar's
        // existing time of day.
        val startDate = calendar.time
        val dialogLayout = LayoutInflater.from(fragment.context)
            .inflate(R.layout.layout_date_selector, null)
        AlertDialog.Builder(fragment.requireContext())
            .setView(dialogLayout)
            .setCancelable(false)
        val builder = AlertDialog.Builder(fragment.requireContext())
            .setView(dialogLayout)
            .setTitle("Выберите последнюю дату")
            .setNegativeButton("Отмена", DialogButtonListener(2))
        val dialog = builder.create()
        dialog.show()
        val datePicker = dialogLayout.findViewById<View>(R.id.datePicker) as DatePicker
        // This new instance shadows the field and holds the current moment, so the end picker
        // opens on today and is capped there.
        val calendar = Calendar.getInstance()
        datePicker.init(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            ConsumerCardDateListener(
                calendar,
                fragment,
                startDate,
                dialog
            )
        )
        datePicker.maxDate = calendar.time.time
        // Blocks end dates before the start; with the start on day 10 and today day 20, only days
        // 10 to 20 remain selectable.
        datePicker.minDate = startDate.time
        alertDialog.dismiss()
    }
}
