package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.LocalDataRepository

/**
 * Gives whether the onboarding is still to be shown.
 */
class GetOnboardingStatusUseCase @Inject constructor(
    val repository: LocalDataRepository
) {
    operator fun invoke(): Boolean? = repository.getOnboardingStatus()
}
