/*
 * Forwards meter readings to the counters repository: the token, ls, rowId, numberOfService, the
 * list of readings and checkAvg go through in the same order, and the repository's result is
 * returned as is.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.Counter
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.CountersRepository

/**
 * Sends new meter readings of one meter.
 */
class AddCounterValuesUseCase @Inject constructor(
    val repository: CountersRepository
) {
    suspend operator fun invoke(
        token: String,
        ls: String,
        rowId: String,
        numberOfService: String,
        counterValueData: List<Counter.AddCounterValueData>,
        checkAvg: Int
    ): DataResponseResult<Any?> =
        repository.addCounterValues(token, ls, rowId, numberOfService, counterValueData, checkAvg)
}
