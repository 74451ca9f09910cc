/*
 * Deletes the user through the account repository, passing only the authorization value.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Deletes the user.
 */
class DeleteUserUseCase @Inject constructor(
    val repository: AccountRepository
) {
    /**
     * Suspends and returns the repository's Boolean result as is.
     */
    suspend operator fun invoke(authorization: String): DataResponseResult<Boolean> =
        repository.deleteUser(authorization)
}
