/*
 * Reads the push flag through LocalDataRepository.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.LocalDataRepository

/**
 * Gives whether push notifications are on.
 */
class GetPushStatusUseCase @Inject constructor(
    val repository: LocalDataRepository
) {
    /**
     * A plain call that does not suspend; it returns the repository's flag unchanged.
     */
    operator fun invoke(): Boolean = repository.getPushStatus()
}
