package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.AuthRepository

/**
 * Built by the injector; keeps the supplied AuthRepository as a public property.
 */
class UserCodeSendUseCase @Inject constructor(
    val repository: AuthRepository
) {
}
