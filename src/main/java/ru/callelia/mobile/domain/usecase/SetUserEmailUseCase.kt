/*
 * Passes the e-mail string to LocalDataRepository.saveUserEmail.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.LocalDataRepository

/**
 * Stores the user's e-mail.
 */
class SetUserEmailUseCase @Inject constructor(
    val repository: LocalDataRepository
) {
    /**
     * Synchronous; the string is stored as given, with no format check here.
     */
    operator fun invoke(email: String): Unit = repository.saveUserEmail(email)
}
