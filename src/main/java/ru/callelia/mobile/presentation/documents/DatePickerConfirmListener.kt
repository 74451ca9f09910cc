/*
 * Handles the confirm button of a date-choice dialog: it reads the picker's selected index, looks
 * up that date string and asks the fragment's view model for the receipt report. Type 0 treats the
 * fragment as DocumentsFragment and any other type as ReceiptFragment, so the fragment must be of
 * that class or the cast throws.
 */
package ru.callelia.mobile.presentation.documents

import android.content.DialogInterface
import android.widget.NumberPicker

import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.presentation.ereceipt.ReceiptFragment

class DatePickerConfirmListener(
    private val dateValues: Array<String>,
    private val picker: NumberPicker,
    private val fragment: BaseFragment,
    private val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                val documentsFragment = fragment as DocumentsFragment
                // picker.value is an index into dateValues, so the array must line up with the
                // picker's range.
                val date = dateValues[picker.value]
                if (!date.isNullOrEmpty())
                    documentsFragment.viewModel.getReportReceipt(date)
            }
            else -> {
                val receiptFragment = fragment as ReceiptFragment
                val date = dateValues[picker.value]
                if (!date.isNullOrEmpty())
                    receiptFragment.viewModel.getReportReceipt(date)
            }
        }
    }
}
