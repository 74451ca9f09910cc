/*
 * Asks the payment repository for a payment page, passing the JWT and a ready-built default
 * request.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.data.remote.model.Payment
import ru.callelia.mobile.domain.entity.PaymentPageData
import ru.callelia.mobile.domain.repository.PaymentRepository

/**
 * Gets the link of the payment page.
 */
class GetDefaultPaymentLinkUseCase @Inject constructor(
    val repository: PaymentRepository
) {
    /**
     * The caller builds the request object and it is passed on unchanged; the PaymentPageData
     * result comes back as is.
     */
    suspend operator fun invoke(
        jwtToken: String,
        getPaymentPageLinkRequest: Payment.DefaultRequest
    ): DataResponseResult<PaymentPageData> =
        repository.getPaymentPageLink(jwtToken, getPaymentPageLinkRequest)
}
