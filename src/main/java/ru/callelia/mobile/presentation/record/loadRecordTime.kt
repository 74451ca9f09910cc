/*
 * Switches to Dispatchers.Default and runs loadRecordTimeData with this view model as its
 * argument.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecordFlowViewModel.loadRecordTime() {
    withContext(Dispatchers.Default) {
        loadRecordTimeData(this@loadRecordTime)
    }
}
