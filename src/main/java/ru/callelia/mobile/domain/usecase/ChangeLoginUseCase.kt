package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.LocalDataRepository

/**
 * Stores the user's login on the device.
 */
class ChangeLoginUseCase @Inject constructor(
    val repository: LocalDataRepository
) {
    operator fun invoke(login: String): Unit = repository.saveLogin(login)
}
