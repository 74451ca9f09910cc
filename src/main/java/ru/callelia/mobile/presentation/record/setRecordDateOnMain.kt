/*
 * Runs applyRecordDate on the main dispatcher, storing and confirming the given date there.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecordFlowViewModel.setRecordDateOnMain(date: String) {
    withContext(Dispatchers.Main) {
        applyRecordDate(date)
    }
}
