package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.CountersRepository

/**
 * Holds the meter-readings repository for the second step of the check of readings.
 */
class AddCounterValuesUseCaseTestStep2 @Inject constructor(
    val repository: CountersRepository
) {
}
