/*
 * Forwards token and ls to AuthRepository.removeLs and returns its DataResponseResult<Any>
 * unchanged.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.AuthRepository

/**
 * Unbinds an account from the user.
 */
class RemoveLsUseCase @Inject constructor(
    val repository: AuthRepository
) {
    /**
     * Suspending, so call it from a coroutine; neither string is checked here.
     */
    suspend operator fun invoke(token: String, ls: String): DataResponseResult<Any> =
        repository.removeLs(token, ls)
}
