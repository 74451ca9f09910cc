/*
 * Changes the password through the account repository, adding no checks of its own.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Changes the user's password.
 */
class ChangeProfilePasswordUseCase @Inject constructor(
    val repository: AccountRepository
) {
    /**
     * oldPassword comes before newPassword here and in changePassword; both are strings, so a swap
     * would compile.
     */
    suspend operator fun invoke(
        token: String,
        oldPassword: String,
        newPassword: String
    ): DataResponseResult<TextMessageDto> =
        repository.changePassword(token, oldPassword, newPassword)
}
