/*
 * Stores the chosen time, marks the time step confirmed and republishes the validator as an event.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event

internal fun RecordFlowViewModel.applyRecordTime(time: String) {
    selectedTime = time
    validator.timeConfirmed = true
    mutableConfirmation.setValue(Event(validator))
}
