/*
 * Fetches the receipt dates that the account repository reports for one account, passing the
 * authorization and account number unchanged.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.ReceiptDateItem
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Gets the months for which an account has receipts.
 */
class GetAvailableReceiptsUseCase @Inject constructor(
    val repository: AccountRepository
) {
    /**
     * Each list item is a ReceiptDateItem, and the result is returned as is.
     */
    suspend operator fun invoke(
        authorization: String,
        accountNumber: String
    ): DataListResponseResult<ReceiptDateItem> =
        repository.getAvailableReceipts(authorization, accountNumber)
}
