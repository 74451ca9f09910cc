package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.AuthRepository

/**
 * Confirms a registration with the SMS code; the answer holds the token.
 */
class ConfirmRegistrationUseCase @Inject constructor(
    val repository: AuthRepository
) {
    suspend operator fun invoke(
        login: String,
        password: String,
        email: String,
        sms: String
    ): DataResponseResult<Any> =
        repository.confirmRegistration(login, password, email, sms)
}
