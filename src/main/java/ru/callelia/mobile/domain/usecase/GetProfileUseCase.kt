/*
 * Exposes the profile query of AccountRepository as an injectable function object with no logic of
 * its own.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.Profile
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Gets the user's profile.
 */
class GetProfileUseCase @Inject constructor(
    val repository: AccountRepository
) {
    /**
     * The authorization string is passed on as given, and the call suspends until the repository
     * returns.
     */
    suspend operator fun invoke(authorization: String): DataResponseResult<Profile> =
        repository.getProfile(authorization)
}
