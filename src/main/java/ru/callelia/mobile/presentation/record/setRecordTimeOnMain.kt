/*
 * Runs applyRecordTime on the main dispatcher, storing and confirming the given time there.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecordFlowViewModel.setRecordTimeOnMain(time: String) {
    withContext(Dispatchers.Main) {
        applyRecordTime(time)
    }
}
