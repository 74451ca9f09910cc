/*
 * Stores the chosen date on the main thread, where getRecordTime later reads it.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EditRecordViewModel.setRecordDate(date: String) {
    withContext(Dispatchers.Main) {
        recordDate = date
    }
}
