/*
 * Removes a saved card by passing the token, account id and card id to the payment repository
 * unchanged.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.PaymentRepository

/**
 * Removes a saved card.
 */
class DeleteCardUseCase @Inject constructor(
    val repository: PaymentRepository
) {
    /**
     * Returns the repository's result as is.
     */
    suspend operator fun invoke(
        jwtToken: String,
        accountId: String,
        cardId: String
    ): DataResponseResult<String> =
        repository.deleteCard(jwtToken, accountId, cardId)
}
