/*
 * Exposes the PaymentRepository check-link query as an injectable function object.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.UrlData
import ru.callelia.mobile.domain.repository.PaymentRepository

/**
 * Gets the link to the fiscal check of a payment.
 */
class GetTransactionLinkUseCase @Inject constructor(
    val repository: PaymentRepository
) {
    /**
     * The token, account id and transaction id are forwarded unchanged and in that order, and the
     * link result is returned as the repository gives it.
     */
    suspend operator fun invoke(
        jwtToken: String,
        accountId: String,
        transactionId: String
    ): DataResponseResult<UrlData> =
        repository.getTransactionLink(jwtToken, accountId, transactionId)
}
