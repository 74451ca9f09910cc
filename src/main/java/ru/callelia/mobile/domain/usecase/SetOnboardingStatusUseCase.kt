package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.LocalDataRepository

/**
 * Stores whether the onboarding is still to be shown.
 */
class SetOnboardingStatusUseCase @Inject constructor(
    val repository: LocalDataRepository
) {
    operator fun invoke(status: Boolean): Unit = repository.setOnboardingStatus(status)
}
