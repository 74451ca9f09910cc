package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.SData
import ru.callelia.mobile.domain.repository.AuthRepository

/**
 * Gets the salt from which the SMS request code is computed.
 */
class GetSignupSaltCodeUseCase @Inject constructor(
    val repository: AuthRepository
) {
    suspend operator fun invoke(phone: String): DataResponseResult<SData> =
        repository.getSignupSaltCode(phone)
}
