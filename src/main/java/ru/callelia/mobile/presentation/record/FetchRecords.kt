/*
 * Runs loadRecords for the query on the Default dispatcher, off the main thread.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecordFlowViewModel.fetchRecords(query: String) {
    withContext(Dispatchers.Default) { loadRecords(query) }
}
