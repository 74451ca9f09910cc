package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.LocalDataRepository

/**
 * Stores a new auth token on the device.
 */
class ChangeAuthTokenUseCase @Inject constructor(
    val repository: LocalDataRepository
) {
    operator fun invoke(token: String): Unit = repository.saveAuthToken(token)
}
