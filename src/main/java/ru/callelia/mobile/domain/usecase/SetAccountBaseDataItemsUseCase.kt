package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Keeps the accounts in memory, the main one first.
 */
class SetAccountBaseDataItemsUseCase @Inject constructor(
    val repository: AccountRepository
) {
    operator fun invoke(accounts: ArrayList<AccountData>): Unit = repository.saveAccounts(accounts)
}
