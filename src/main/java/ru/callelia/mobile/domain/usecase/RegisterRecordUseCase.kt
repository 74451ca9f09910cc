/*
 * Forwards office, date, time and service details to CommonRepository.registerRecord and returns
 * its DataResponseResult<RecordHistoryItem> as it is.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.RecordHistoryItem
import ru.callelia.mobile.domain.repository.CommonRepository

/**
 * Books an appointment.
 */
class RegisterRecordUseCase @Inject constructor(
    val repository: CommonRepository
) {
    /**
     * Date and time stay strings and nothing converts them here. All six parameters are strings,
     * so a swapped argument would still compile.
     */
    suspend operator fun invoke(
        token: String,
        officeId: String,
        date: String,
        time: String,
        serviceName: String,
        serviceId: String
    ): DataResponseResult<RecordHistoryItem> =
        repository.registerRecord(token, officeId, date, time, serviceName, serviceId)
}
