/*
 * Reads the slash-separated date text and builds a LocalDate with DateUtils.firstDayOfMonth. The
 * date is accepted only if it is not later than today in UTC. A later date shows an error and
 * keeps the dialog open.
 */
package ru.callelia.mobile.presentation.ereceipt

import android.view.View
import androidx.work.impl.model.ViewHelpers
import java.time.LocalDate
import ru.callelia.mobile.domain.ext.DateUtils

/**
 * Click handler, set in onViewCreated, that validates the entered date and closes the single date selector dialog.
 */
class ReceiptSingleDateConfirmClick(
    private val dialog: ReceiptSingleDateSelectorDialog
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val date = ViewHelpers.trimmedText(dialog.binding.textFieldDate)
        if (date.isEmpty() || !dialog.dateValidator.isValid(date)) return
        // The second part is passed first and the first part second; for example, "03/2024" calls
        // firstDayOfMonth(2024, 3).
        val dateParts = date.split("/").toList()
        val compositeDate = DateUtils.firstDayOfMonth(
            dateParts[1].toInt(),
            dateParts[0].toInt()
        )
        val currentDate = LocalDate.now(DateUtils.utcZone())
        if (compositeDate.isAfter(currentDate)) {
            dialog.binding.layoutInputDate.error = "Новая дата не должна превышать текущую!"
        } else {
            dialog.binding.layoutInputDate.error = ""
            dialog.dismiss()
        }
    }

}
