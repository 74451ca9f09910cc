package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.domain.repository.PaymentRepository

/**
 * Holds the payment repository for the bank list of the SBP payment.
 */
class BankListUseCase @Inject constructor(
    val repository: PaymentRepository
) {
}
