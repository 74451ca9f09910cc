/*
 * Binds an account to the user by passing all five inputs straight to the auth repository.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.AuthRepository

/**
 * Binds an account (ls) to the user.
 */
class BindLsUseCase @Inject constructor(
    val repository: AuthRepository
) {
    /**
     * Arguments keep this order in bindLs, and four of them are strings, so swapping two would
     * still compile.
     */
    suspend operator fun invoke(
        token: String,
        lsNumber: String,
        balanceOrSurname: String,
        lsName: String,
        skipConfirm: Boolean
    ): DataResponseResult<TextMessageDto> =
        repository.bindLs(token, lsNumber, balanceOrSurname, lsName, skipConfirm)
}
