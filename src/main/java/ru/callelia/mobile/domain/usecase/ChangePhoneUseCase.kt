package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Asks to change the user's phone (first step; an SMS code follows).
 */
class ChangePhoneUseCase @Inject constructor(
    val repository: AccountRepository
) {
    suspend operator fun invoke(
        authorization: String,
        phoneToSet: String,
        code: String
    ): DataResponseResult<TextMessageDto> =
        repository.changePhone(authorization, phoneToSet, code)
}
