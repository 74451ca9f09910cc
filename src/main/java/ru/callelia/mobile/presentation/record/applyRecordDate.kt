/*
 * Stores the chosen date, marks the date step confirmed and republishes the validator as an event.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event

internal fun RecordFlowViewModel.applyRecordDate(date: String) {
    selectedDate = date
    validator.dateConfirmed = true
    mutableConfirmation.setValue(Event(validator))
}
