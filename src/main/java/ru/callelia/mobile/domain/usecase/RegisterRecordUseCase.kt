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
    suspend operator fun invoke(
        token: String,
        serviceId: String,
        date: String,
        time: String,
        rest: String,
        everything: String
    ): DataResponseResult<RecordHistoryItem> =
        repository.registerRecord(token, serviceId, date, time, rest, everything)
}
