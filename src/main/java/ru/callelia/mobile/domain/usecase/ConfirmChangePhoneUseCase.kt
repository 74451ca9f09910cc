/*
 * Hands the new phone and its confirmation code to the account repository, adding no checks of its
 * own.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Confirms the phone change with the SMS code.
 */
class ConfirmChangePhoneUseCase @Inject constructor(
    val repository: AccountRepository
) {
    /**
     * The authorization value goes first, then newPhone, then confirmCode, matching the order of
     * confirmChangePhone.
     */
    suspend operator fun invoke(
        authorization: String,
        newPhone: String,
        confirmCode: String
    ): DataResponseResult<TextMessageDto> =
        repository.confirmChangePhone(authorization, newPhone, confirmCode)
}
