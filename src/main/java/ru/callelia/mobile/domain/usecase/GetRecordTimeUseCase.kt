/*
 * Exposes the CommonRepository time query as an injectable function object.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.RecordTimeItem
import ru.callelia.mobile.domain.repository.CommonRepository

/**
 * Gets the free times for an appointment on a date.
 */
class GetRecordTimeUseCase @Inject constructor(
    val repository: CommonRepository
) {
    /**
     * Forwards all four strings unchanged and in the same order; the date stays text and is
     * neither parsed nor checked here.
     */
    suspend operator fun invoke(
        token: String,
        officeId: String,
        serviceId: String,
        date: String
    ): DataListResponseResult<RecordTimeItem> =
        repository.getRecordTime(token, officeId, serviceId, date)
}
