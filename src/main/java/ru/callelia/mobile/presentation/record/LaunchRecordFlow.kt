/*
 * Runs executeRecordFlow on the Default dispatcher so booking starts off the main thread.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecordFlowViewModel.launchRecordFlow() {
    withContext(Dispatchers.Default) { executeRecordFlow() }
}
