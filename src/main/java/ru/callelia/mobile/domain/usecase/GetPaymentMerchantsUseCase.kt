package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.MerchantPaymentData
import ru.callelia.mobile.domain.repository.PaymentRepository

/**
 * Gets the services to pay, the saved cards and the merchants of an account.
 */
class GetPaymentMerchantsUseCase @Inject constructor(
    val repository: PaymentRepository
) {
    suspend operator fun invoke(
        jwtToken: String,
        ls: String
    ): DataResponseResult<MerchantPaymentData> =
        repository.getPaymentMerchants(jwtToken, ls)
}
