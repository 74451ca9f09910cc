/*
 * Marks the branch step confirmed and republishes the validator as an event.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.ui.Event

internal fun RecordFlowViewModel.confirmBranch() {
    validator.branchConfirmed = true
    mutableConfirmation.setValue(Event(validator))
}
