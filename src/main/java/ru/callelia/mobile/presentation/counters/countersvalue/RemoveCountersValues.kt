/*
 * Entry point for removing a reading. It runs the whole removal on Dispatchers.Default, and the UI
 * updates switch to Main inside.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Удаляет показания
 */
suspend fun CounterValueViewModel.removeCountersValues(
    counterId: String,
    rateCode: String
) {
    withContext(Dispatchers.Default) {
        processRemoveCountersValues(counterId, rateCode)
    }
}
