/*
 * Forwards phone and code to AuthRepository.userCodeConfirm and returns its
 * DataResponseResult<TextMessageDto> unchanged.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.AuthRepository

/**
 * Checks the SMS code sent to a phone.
 */
class UserCodeConfirmUseCase @Inject constructor(
    val repository: AuthRepository
) {
    /**
     * Suspending; phone and code are passed in that order and are neither trimmed nor checked.
     */
    suspend operator fun invoke(phone: String, code: String): DataResponseResult<TextMessageDto> =
        repository.userCodeConfirm(phone, code)
}
