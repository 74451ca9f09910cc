/*
 * Runs confirmBranch on the main dispatcher, so the validator event is published from the main
 * thread.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecordFlowViewModel.setBranchDataOnMain() {
    withContext(Dispatchers.Main) {
        confirmBranch()
    }
}
