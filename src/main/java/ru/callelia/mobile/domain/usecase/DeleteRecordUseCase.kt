/*
 * Cancels an appointment through the common repository, passing the token and record id unchanged.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.repository.CommonRepository

/**
 * Cancels an appointment.
 */
class DeleteRecordUseCase @Inject constructor(
    val repository: CommonRepository
) {
    /**
     * The result is a list response of nullable items.
     */
    suspend operator fun invoke(token: String, recordId: String): DataListResponseResult<Any?> =
        repository.deleteRecord(token, recordId)
}
