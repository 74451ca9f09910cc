/*
 * Moves an appointment through the common repository, which receives the token, date, record id
 * and time.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.CommonRepository

/**
 * Moves an appointment to another date and time.
 */
class EditRecordUseCase @Inject constructor(
    val repository: CommonRepository
) {
    /**
     * Note the order: date comes before recordId, and time comes last, as editRecord expects.
     */
    suspend operator fun invoke(
        token: String,
        date: String,
        recordId: String,
        time: String
    ): DataResponseResult<Any?> =
        repository.editRecord(token, date, recordId, time)
}
