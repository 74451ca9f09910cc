package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.data.remote.model.Payment
import ru.callelia.mobile.domain.entity.SBPData
import ru.callelia.mobile.domain.repository.PaymentRepository

/**
 * Gets the link for a payment by the fast payment system (SBP).
 */
class GetSBPLinkUseCase @Inject constructor(
    val repository: PaymentRepository
) {
    suspend operator fun invoke(
        jwtToken: String,
        sbpRequest: Payment.SBPRequest
    ): DataResponseResult<SBPData> =
        repository.getSBPLink(jwtToken, sbpRequest)
}
