/*
 * Loads one account's details by passing the authorization and account number to the account
 * repository unchanged.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Loads the details of one account.
 */
class GetAccountDetailsUseCase @Inject constructor(
    val repository: AccountRepository
) {
    /**
     * Suspends; the AccountData result comes back from getAccountDetails as is.
     */
    suspend operator fun invoke(
        authorization: String,
        accountNumber: String
    ): DataResponseResult<AccountData> =
        repository.getAccountDetails(authorization, accountNumber)
}
