/*
 * Returns the account repository's cached accounts; it does not suspend.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Gives the accounts kept in memory.
 */
class GetAccountBaseDataItemsUseCase @Inject constructor(
    val repository: AccountRepository
) {
    /**
     * The ArrayList comes straight from the repository.
     */
    operator fun invoke(): ArrayList<AccountData> = repository.getCachedAccounts()
}
