/*
 * Books an appointment by showing progress, sending the chosen office, date, time and theme with
 * an auth token, then hiding progress. It then publishes either success with a summary message or
 * failure. UI state changes are switched onto the main dispatcher while the request itself runs in
 * the caller's context.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.RecordHistoryItem

suspend fun RecordFlowViewModel.executeRecordFlow() {
    loading = true
    withContext(Dispatchers.Main) { showLoadingProgress() }
    val branch = branchData
    val date = selectedDate
    val time = selectedTime
    // Throws if no theme has been chosen, so selectedTheme must be set before the flow starts.
    val theme = selectedTheme!!
    // Запрос на запись
    val response = registerRecordUseCase(
        authTokenUseCase(),
        branch.officeId,
        date,
        time,
        theme.name.replace(".", ""),
        theme.id
    )

    loading = false
    withContext(Dispatchers.Main) { hideLoadingProgress() }
    if (response.result) {
        // The summary splits the returned date on spaces: the part before the first space follows
        // "на" and the part after it follows "в".
        val bookedRecord: RecordHistoryItem? = response.data as RecordHistoryItem?
        val resultMessage = StringBuilder("Вы записаны для получение услуги: ")
            .append(bookedRecord?.service)
            .append(" на ")
            .append(bookedRecord?.date?.split(" ")?.get(0))
            .append(" в ")
            .append(bookedRecord?.date?.split(" ")?.get(1))
            .toString()

        withContext(Dispatchers.Main) {
            emitRegisterSuccess(resultMessage)
        }
    } else {
        withContext(Dispatchers.Main) { emitRegisterFailure() }
    }
}
