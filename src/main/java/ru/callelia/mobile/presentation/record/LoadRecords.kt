/*
 * Fetches the user's records for a query with an auth token and rebuilds themeItems as groups,
 * each preceded by a header. It then shows the list, or an empty state on failure, on the main
 * thread.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.RecordHeaderData
import ru.callelia.mobile.domain.entity.RecordHistoryItem

suspend fun RecordFlowViewModel.loadRecords(query: String) {
    loading = true
    val result = recordsListUseCase(
        authTokenUseCase(),
        query
    )
    loading = false
    if (result.success) {
        themeItems.clear()

        // groupBy keeps the order in which completion values first appear, so if the first item is
        // completed, "История записей" comes before "Ваши записи".
        val groupedRecords = (result.data as Iterable<RecordHistoryItem>).groupBy { it.completion }

        for ((completed, items) in groupedRecords) {
            themeItems.add(
                RecordHeaderData(
                    value = if (completed) "История записей" else "Ваши записи"
                )
            )
            themeItems.addAll(items)
        }

        withContext(Dispatchers.Main) { showRecordsList(this@loadRecords) }
    } else {
        withContext(Dispatchers.Main) { showEmptyRecordsList(this@loadRecords) }
    }
}
