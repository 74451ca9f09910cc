package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.RecurrentStatusData
import ru.callelia.mobile.domain.repository.PaymentRepository

/**
 * Gets the state of the recurrent payment of an account and merchant.
 */
class CheckRecurrentPaymentUseCase @Inject constructor(
    val repository: PaymentRepository
) {
    suspend operator fun invoke(
        jwtToken: String,
        ls: String,
        merchant: String
    ): DataResponseResult<RecurrentStatusData> =
        repository.checkRecurrentStatus(jwtToken, ls, merchant)
}
