package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.CountersRepository

/**
 * Holds the meter-readings repository for the check of readings against the average.
 */
class AddCounterValuesUseCaseTest @Inject constructor(
    val repository: CountersRepository
) {
}
