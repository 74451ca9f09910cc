/*
 * Changes the user's e-mail through the account repository, adding no checks of its own.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Changes the user's e-mail.
 */
class ChangeProfileEmailUseCase @Inject constructor(
    val repository: AccountRepository
) {
    /**
     * oldEmail comes before email here and in changeEmail.
     */
    suspend operator fun invoke(
        token: String,
        oldEmail: String,
        email: String
    ): DataResponseResult<Boolean> =
        repository.changeEmail(token, oldEmail, email)
}
