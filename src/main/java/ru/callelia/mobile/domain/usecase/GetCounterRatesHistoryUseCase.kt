/*
 * Fetches a meter's reading history through the counters repository, with the period bounds given
 * as strings.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.RateDataItem
import ru.callelia.mobile.domain.repository.CountersRepository

/**
 * Gets the reading history of a meter.
 */
class GetCounterRatesHistoryUseCase @Inject constructor(
    val repository: CountersRepository
) {
    /**
     * Five strings go on in this order, so swapping startDate and endDate, or the account and
     * counter ids, would still compile.
     */
    suspend operator fun invoke(
        token: String,
        accountNumber: String,
        counterId: String,
        startDate: String,
        endDate: String
    ): DataListResponseResult<RateDataItem> =
        repository.getCounterRatesHistory(token, accountNumber, counterId, startDate, endDate)
}
