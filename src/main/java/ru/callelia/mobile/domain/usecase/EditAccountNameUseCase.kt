/*
 * Renames an account by handing the authorization, account number and new name to the account
 * repository unchanged.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.AccountName
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Renames an account.
 */
class EditAccountNameUseCase @Inject constructor(
    val repository: AccountRepository
) {
    /**
     * The AccountName result is passed back from editAccountName as is.
     */
    suspend operator fun invoke(
        authorization: String,
        ls: String,
        name: String
    ): DataResponseResult<AccountName> =
        repository.editAccountName(authorization, ls, name)
}
