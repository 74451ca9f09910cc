/*
 * Writes the screensaver flag through LocalDataRepository.setScreensaverStatus and adds nothing
 * else.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.LocalDataRepository

/**
 * Stores whether the screensaver is on.
 */
class SetScreensaverStatusUseCase @Inject constructor(
    val repository: LocalDataRepository
) {
    /**
     * Not suspending, so the call itself is synchronous and needs no coroutine.
     */
    operator fun invoke(enabled: Boolean): Unit = repository.setScreensaverStatus(enabled)
}
