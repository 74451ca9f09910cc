/*
 * Fetches an account's branch list from the common repository, passing the token and account
 * number unchanged.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.BranchData
import ru.callelia.mobile.domain.repository.CommonRepository

/**
 * Gets the branches that serve an account.
 */
class GetBranchListUseCase @Inject constructor(
    val repository: CommonRepository
) {
    /**
     * Suspends; the list of BranchData comes back from getBranchList as is.
     */
    suspend operator fun invoke(
        token: String,
        accountNumber: String
    ): DataListResponseResult<BranchData> =
        repository.getBranchList(token, accountNumber)
}
