package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.LocalDataRepository

/**
 * Gives the stored e-mail of the user.
 */
class GetUserEmailUseCase @Inject constructor(
    val repository: LocalDataRepository
) {
    operator fun invoke(): String = repository.getUserEmail()
}
