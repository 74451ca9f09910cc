package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.AuthRepository

/**
 * Signs in again with the stored token (biometric sign-in).
 */
class AndroidAuthUseCase @Inject constructor(
    val repository: AuthRepository
) {
    suspend operator fun invoke(deviceId: String): DataResponseResult<Any> =
        repository.androidAuth(deviceId)
}
