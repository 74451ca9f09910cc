package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.AuthRepository

/**
 * Signs in with login and password; the answer holds the token.
 */
class UserAuthUseCase @Inject constructor(
    val repository: AuthRepository
) {
    suspend operator fun invoke(login: String, password: String): DataResponseResult<Any> =
        repository.userAuth(login, password)
}
