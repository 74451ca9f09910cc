/*
 * Exposes AccountRepository's per-account topic query as an injectable function object.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.QuestionTheme
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Gets the support topics of an account.
 */
class GetSupportQuestionsUseCase @Inject constructor(
    val repository: AccountRepository
) {
    /**
     * Authorization and ls are forwarded unchanged; GetSupportQuestionsNoAuthUseCase returns the
     * same result type without them.
     */
    suspend operator fun invoke(
        authorization: String,
        ls: String
    ): DataListResponseResult<QuestionTheme> =
        repository.getSupportQuestions(authorization, ls)
}
