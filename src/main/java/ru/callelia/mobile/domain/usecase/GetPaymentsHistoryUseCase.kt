/*
 * Exposes one PaymentRepository query as an injectable function object with no logic of its own.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.Transaction
import ru.callelia.mobile.domain.repository.PaymentRepository

/**
 * Gets the payments of an account in a period.
 */
class GetPaymentsHistoryUseCase @Inject constructor(
    val repository: PaymentRepository
) {
    /**
     * Forwards the four strings unchanged and in the same order, and returns the repository result
     * as it is; the call suspends, so it must run in a coroutine.
     */
    suspend operator fun invoke(
        jwtToken: String,
        accountNumber: String,
        startDate: String,
        endDate: String
    ): DataListResponseResult<Transaction> =
        repository.getPaymentHistory(jwtToken, accountNumber, startDate, endDate)
}
