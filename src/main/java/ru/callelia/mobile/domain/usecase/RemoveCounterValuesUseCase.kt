/*
 * Forwards the removal to CountersRepository.removeCounterValues and returns its result unchanged;
 * the payload type Any? allows a null body.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.CountersRepository

/**
 * Deletes a meter reading.
 */
class RemoveCounterValuesUseCase @Inject constructor(
    val repository: CountersRepository
) {
    /**
     * Suspending; the five strings reach the repository unchanged and in this order, and nothing
     * here checks them.
     */
    suspend operator fun invoke(
        token: String,
        accountNumber: String,
        counterId: String,
        counterTariff: String,
        date: String
    ): DataResponseResult<Any?> =
        repository.removeCounterValues(token, accountNumber, counterId, counterTariff, date)
}
