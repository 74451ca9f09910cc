/*
 * Updates the shared calendar with the picked date, then asks the fragment's view model for the
 * consumer card report. The report runs from the fixed start date to the picked date, and the
 * dialog is closed after the request.
 */
package ru.callelia.mobile.presentation.documents

import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import ru.callelia.mobile.domain.ext.russianLocale

class ConsumerCardDateListener(
    private val calendar: Calendar,
    private val fragment: DocumentsFragment,
    private val startDate: Date,
    private val alertDialog: AlertDialog
) : DatePicker.OnDateChangedListener {

    override fun onDateChanged(
        view: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        calendar[Calendar.YEAR] = year
        // DatePicker months are zero-based, like Calendar.MONTH, so no shift is needed; for
        // example, March arrives as 2.
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        // Only the date fields change, so the end timestamp keeps whatever time of day the
        // calendar already held.
        fragment.viewModel.getReportConsumerCard(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", russianLocale).format(startDate),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", russianLocale).format(calendar.time)
        )
        alertDialog.dismiss()
    }

}
