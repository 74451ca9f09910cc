/*
 * Reads the screensaver flag through LocalDataRepository.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.LocalDataRepository

/**
 * Gives whether the screensaver is on.
 */
class GetScreensaverStatusUseCase @Inject constructor(
    val repository: LocalDataRepository
) {
    /**
     * A synchronous call that returns the stored flag unchanged.
     */
    operator fun invoke(): Boolean = repository.getScreensaverStatus()
}
