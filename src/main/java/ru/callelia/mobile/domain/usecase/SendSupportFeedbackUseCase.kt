/*
 * Forwards a token and a Support.SupportFeedbackRequest to AccountRepository.sendSupportFeedback;
 * the path without a token is SendSupportFeedbackNoAuthUseCase.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.data.remote.model.Support
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Sends a support ticket.
 */
class SendSupportFeedbackUseCase @Inject constructor(
    val repository: AccountRepository
) {
    /**
     * Suspending; the repository's DataResponseResult<String> comes back unchanged.
     */
    suspend operator fun invoke(
        token: String,
        request: Support.SupportFeedbackRequest
    ): DataResponseResult<String> =
        repository.sendSupportFeedback(token, request)
}
