package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.CounterData
import ru.callelia.mobile.domain.entity.CounterValuePeriod
import ru.callelia.mobile.domain.repository.CountersRepository

/**
 * Gets the meters of an account and the period when readings may be sent.
 */
class GetCountersListUseCase @Inject constructor(
    val repository: CountersRepository
) {
    suspend operator fun invoke(
        token: String,
        accountNumber: String
    ): DataResponseResult<Pair<List<CounterData>, CounterValuePeriod>> =
        repository.getCounters(token, accountNumber)
}
