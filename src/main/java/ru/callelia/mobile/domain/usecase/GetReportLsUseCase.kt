/*
 * Exposes the AccountRepository statement query as an injectable function object.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.UrlData
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Gets the link to the statement of an account.
 */
class GetReportLsUseCase @Inject constructor(
    val repository: AccountRepository
) {
    /**
     * Takes the same four strings as the consumer card query but calls getReportLs instead; all
     * four are forwarded unchanged and unchecked.
     */
    suspend operator fun invoke(
        authorization: String,
        ls: String,
        startDate: String,
        endDate: String
    ): DataResponseResult<UrlData> =
        repository.getReportLs(authorization, ls, startDate, endDate)
}
