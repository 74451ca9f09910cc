/*
 * Exposes the CommonRepository date query as an injectable function object.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.RecordDateItem
import ru.callelia.mobile.domain.repository.CommonRepository

/**
 * Gets the free dates for an appointment.
 */
class GetRecordDateUseCase @Inject constructor(
    val repository: CommonRepository
) {
    /**
     * Forwards the token and the office and service ids unchanged and in that order; the list
     * result comes back with no filtering.
     */
    suspend operator fun invoke(
        token: String,
        officeId: String,
        serviceId: String
    ): DataListResponseResult<RecordDateItem> =
        repository.getRecordDates(token, officeId, serviceId)
}
