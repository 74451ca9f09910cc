/*
 * Passes seven strings straight to PaymentRepository.enableRecurrentPayment and returns its
 * DataResponseResult<UrlData> untouched; nothing is parsed or validated here.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.UrlData
import ru.callelia.mobile.domain.repository.PaymentRepository

/**
 * Gets the link that sets up a recurrent payment.
 */
class RecurrentPaymentLinkUseCase @Inject constructor(
    val repository: PaymentRepository
) {
    /**
     * All seven arguments are plain strings, maxAmount and dayPay included. The call's argument
     * order must match the repository's, because swapped strings would still compile.
     */
    suspend operator fun invoke(
        jwtToken: String,
        ls: String,
        merchant: String,
        uslCodeInBilling: String,
        maxAmount: String,
        dayPay: String,
        email: String
    ): DataResponseResult<UrlData> =
        repository.enableRecurrentPayment(jwtToken, ls, merchant, uslCodeInBilling, maxAmount, dayPay, email)
}
