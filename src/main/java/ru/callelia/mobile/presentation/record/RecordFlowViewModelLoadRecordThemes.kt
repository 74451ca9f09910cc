/*
 * Runs theme loading for a branch on Dispatchers.Default, handing all the work to
 * loadRecordThemesData.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecordFlowViewModel.loadRecordThemes(branchId: String) {
    withContext(Dispatchers.Default) {
        loadRecordThemesData(this@loadRecordThemes, branchId)
    }
}
