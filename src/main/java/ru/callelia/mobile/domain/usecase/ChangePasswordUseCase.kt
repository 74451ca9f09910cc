package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.LocalDataRepository

/**
 * Stores the user's password on the device.
 */
class ChangePasswordUseCase @Inject constructor(
    val repository: LocalDataRepository
) {
    operator fun invoke(password: String): Unit = repository.savePassword(password)
}
