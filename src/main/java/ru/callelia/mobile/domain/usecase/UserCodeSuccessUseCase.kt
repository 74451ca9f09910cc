package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.AuthRepository

/**
 * Sets a new password with the SMS code; the answer holds the token. Built by the injector;
 * keeps the supplied AuthRepository as a public property.
 */
class UserCodeSuccessUseCase  @Inject constructor(
    val repository: AuthRepository
) {
    suspend operator fun invoke(phone: String, code: String, password1: String, password2: String): DataResponseResult<Any> =
        repository.userCodeSuccess(phone, code, password1, password2)
}
