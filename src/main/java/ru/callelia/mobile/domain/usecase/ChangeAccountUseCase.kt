package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Tells the backend which account is the current one.
 */
class ChangeAccountUseCase @Inject constructor(
    val repository: AccountRepository
) {
    suspend operator fun invoke(token: String, ls: String): DataResponseResult<Any> =
        repository.changeAccount(token, ls)
}
