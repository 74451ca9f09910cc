/*
 * Fetches the issues for one account through the account repository, passing the authorization and
 * ls.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.Issue
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Gets the user's support tickets.
 */
class GetIssuesUseCase @Inject constructor(
    val repository: AccountRepository
) {
    /**
     * Suspends and returns the list of Issue as is.
     */
    suspend operator fun invoke(authorization: String, ls: String): DataListResponseResult<Issue> =
        repository.getIssues(authorization, ls)
}
