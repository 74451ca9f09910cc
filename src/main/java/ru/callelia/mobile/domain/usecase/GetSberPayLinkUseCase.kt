/*
 * Exposes one PaymentRepository order query as an injectable function object with no logic of its
 * own.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.data.remote.model.Payment
import ru.callelia.mobile.domain.entity.SberPayData
import ru.callelia.mobile.domain.repository.PaymentRepository

/**
 * Gets the order of a SberPay payment.
 */
class GetSberPayLinkUseCase @Inject constructor(
    val repository: PaymentRepository
) {
    /**
     * The token and request object go to the repository unchanged, and the result is returned as
     * given; the call suspends.
     */
    suspend operator fun invoke(
        jwtToken: String,
        sberPayRequest: Payment.SberPayRequest
    ): DataResponseResult<SberPayData> =
        repository.getSberPayLink(jwtToken, sberPayRequest)
}
