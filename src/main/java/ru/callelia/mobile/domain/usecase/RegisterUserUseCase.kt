/*
 * Forwards login, password, e-mail and code to AuthRepository.registerUser and returns its
 * DataResponseResult<TextMessageDto> unchanged.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.AuthRepository

/**
 * Registers a user; the backend sends an SMS code.
 */
class RegisterUserUseCase @Inject constructor(
    val repository: AuthRepository
) {
    /**
     * Suspending; the four strings pass through in declared order with no checks, so empty values
     * reach the repository as they are.
     */
    suspend operator fun invoke(
        login: String,
        password: String,
        email: String,
        code: String
    ): DataResponseResult<TextMessageDto> =
        repository.registerUser(login, password, email, code)
}
