package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.AuthRepository

/**
 * Asks the backend to send an SMS code to a phone; code is the digest of the salt
 * (digestDigitSubstring). Built by the injector; keeps the supplied AuthRepository as a public
 * property.
 */
class UserCodeSendUseCase @Inject constructor(
    val repository: AuthRepository
) {
    suspend operator fun invoke(phone: String, code: String): DataResponseResult<TextMessageDto> =
        repository.userCodeSend(phone, code)
}
