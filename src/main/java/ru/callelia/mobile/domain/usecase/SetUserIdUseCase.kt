/*
 * Passes the id to LocalDataRepository.saveUserId.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.LocalDataRepository

/**
 * Stores the user's id.
 */
class SetUserIdUseCase @Inject constructor(
    val repository: LocalDataRepository
) {
    /**
     * Synchronous, so it can be called outside a coroutine.
     */
    operator fun invoke(userId: Long): Unit = repository.saveUserId(userId)
}
