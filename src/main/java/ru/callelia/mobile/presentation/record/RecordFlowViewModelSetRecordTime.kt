/*
 * Switches to the main dispatcher, marks the validator's time as confirmed and publishes the
 * validator wrapped in a new Event through mutableConfirmation.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event

internal suspend fun RecordFlowViewModel.setRecordTimeConfirmed() {
   withContext(Dispatchers.Main) {
      validator.run {
         timeConfirmed = true
         mutableConfirmation.setValue(Event(this))
      }
   }
}
