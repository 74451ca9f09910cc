/*
 * Passes a token to the account repository and returns its list result of account items unchanged;
 * it adds no caching, checks or mapping.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.AccountListItem
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Loads the user's accounts from the backend.
 */
class AccountsListUseCase @Inject constructor(
    val repository: AccountRepository
) {
    suspend operator fun invoke(token: String): DataListResponseResult<AccountListItem> =
        repository.getAccountsList(token)
}
