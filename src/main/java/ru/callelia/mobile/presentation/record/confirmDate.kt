/*
 * Marks the date step confirmed without changing the stored date, then republishes the validator.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event

internal fun RecordFlowViewModel.confirmDate() {
    validator.dateConfirmed = true
    mutableConfirmation.setValue(Event(validator))
}
