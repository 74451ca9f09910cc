/*
 * Fetches the FAQ categories from the common repository using only the token.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.FaqCategory
import ru.callelia.mobile.domain.repository.CommonRepository

/**
 * Gets the questions and answers.
 */
class GetFaqUseCase @Inject constructor(
    val repository: CommonRepository
) {
    /**
     * Suspends and returns the list response as is.
     */
    suspend operator fun invoke(token: String): DataListResponseResult<FaqCategory> =
        repository.getFaq(token)
}
