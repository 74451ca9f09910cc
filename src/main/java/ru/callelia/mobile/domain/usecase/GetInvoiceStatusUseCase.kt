/*
 * Asks the account repository for an account's invoice status, passing the authorization and
 * numberLs unchanged.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.InvoiceStatus
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Gets whether the e-receipt is on for an account.
 */
class GetInvoiceStatusUseCase @Inject constructor(
    val repository: AccountRepository
) {
    /**
     * Suspends; the InvoiceStatus result comes back from getInvoiceStatus as is.
     */
    suspend operator fun invoke(
        authorization: String,
        numberLs: String
    ): DataResponseResult<InvoiceStatus> =
        repository.getInvoiceStatus(authorization, numberLs)
}
