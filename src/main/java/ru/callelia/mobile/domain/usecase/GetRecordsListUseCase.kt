/*
 * Exposes the CommonRepository appointment list as an injectable function object.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.RecordHistoryItem
import ru.callelia.mobile.domain.repository.CommonRepository

/**
 * Gets the user's appointments.
 */
class GetRecordsListUseCase @Inject constructor(
    val repository: CommonRepository
) {
    /**
     * The token and lsk are passed through unchanged, and the list result is returned as the
     * repository gives it.
     */
    suspend operator fun invoke(
        token: String,
        lsk: String
    ): DataListResponseResult<RecordHistoryItem> =
        repository.getRecordsList(token, lsk)
}
