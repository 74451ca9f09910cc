/*
 * Moves the edit flow onto the Default dispatcher, suspending until it finishes.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun editRecordLauncher(model: EditRecordViewModel) {
    withContext(Dispatchers.Default) {
        editRecordWork(model)
    }
}
