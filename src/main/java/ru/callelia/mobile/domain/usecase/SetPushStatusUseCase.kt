/*
 * Writes the push flag through LocalDataRepository.setPushStatus and adds nothing else.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.LocalDataRepository

/**
 * Stores whether push notifications are on.
 */
class SetPushStatusUseCase @Inject constructor(
    val repository: LocalDataRepository
) {
    /**
     * Not suspending, so the call itself is synchronous and needs no coroutine.
     */
    operator fun invoke(enabled: Boolean): Unit = repository.setPushStatus(enabled)
}
