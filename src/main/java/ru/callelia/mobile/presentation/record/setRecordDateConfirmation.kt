/*
 * Runs confirmDate on the main dispatcher, confirming the date step without storing a new date.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecordFlowViewModel.setRecordDateConfirmation() {
    withContext(Dispatchers.Main) {
        confirmDate()
    }
}
