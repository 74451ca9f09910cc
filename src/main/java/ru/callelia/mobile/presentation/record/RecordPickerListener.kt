/*
 * Handles a dialog button by reading the entry of values at the NumberPicker's current index.
 * Unless that entry is empty, it shows it in the edit fragment's date or time field and reports it
 * to the fragment's view model.
 */
package ru.callelia.mobile.presentation.record

import android.content.DialogInterface
import android.widget.NumberPicker

class RecordPickerListener(
  private val values: Array<String>,
  private val picker: NumberPicker,
  private val fragment: EditRecordFragment,
  private val kind: Int
) : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
      // kind 0 picks the record date, any other value the record time
      when (kind) {
        0 -> {
          // picker.value is used directly as an index, so the picker's range must fit within
          // values.
          val pickedValue = values[picker.value]
          if(!pickedValue.isNullOrEmpty()) {
            fragment.binding.recordDate.text = pickedValue
            fragment.viewModel.selectDate(pickedValue)
          }
        }
        else -> {
          val pickedValue = values[picker.value]
          if(!pickedValue.isNullOrEmpty()) {
            fragment.binding.recordTime.text = pickedValue
            fragment.viewModel.selectTime(pickedValue)
          }
        }
      }
    }
}
