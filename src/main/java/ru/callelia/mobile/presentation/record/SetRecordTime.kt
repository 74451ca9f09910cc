package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Устанавливает время для записи в главном потоке.
 */
internal suspend fun EditRecordViewModel.setRecordTime(
    timeToDisplay: String
) = withContext(Dispatchers.Main) { recordTime = timeToDisplay }
