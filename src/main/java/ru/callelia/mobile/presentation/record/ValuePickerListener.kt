/*
 * Handles a click on a number-picker dialog: it reads the string at the picker's current index,
 * shows it in the record fragment's time or date label, then launches a coroutine on the view
 * model's scope to store it. selector 0 targets time; any other value targets date.
 */
package ru.callelia.mobile.presentation.record

import android.content.DialogInterface
import android.widget.NumberPicker
import kotlinx.coroutines.launch

class ValuePickerListener(
  private val values: Array<String>,
  private val picker: NumberPicker,
  private val fragment: RecordFlowFragment,
  private val selector: Int // 0 is time, otherwise date
) : DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface?, which: Int) {
    when (selector) {
      0 -> {
        // picker.value is used directly as an index, so the picker's range must stay within
        // values' bounds or this throws.
        val selectedTime = values[picker.value]
        // An empty entry is skipped, leaving both the label and the view model untouched.
        if (!selectedTime.isNullOrEmpty()) {
          with(fragment.getBinding()) { tvRecordTime.text = selectedTime }
          val model = fragment.viewModel
          model.scope.launch {
            model.setRecordTimeOnMain(selectedTime)
          }
        }
      }
      else -> {
        val selectedDate = values[picker.value]
        if (!selectedDate.isNullOrEmpty()) {
          with(fragment.getBinding()) { tvRecordDate.text = selectedDate }
          val model = fragment.viewModel
          model.scope.launch {
            model.setRecordDateOnMain(selectedDate)
          }
        }
      }
    }
  }
}
