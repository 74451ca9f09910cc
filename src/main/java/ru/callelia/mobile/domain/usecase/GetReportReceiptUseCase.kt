package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.UrlData
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Gets the link to the receipt of an account for a month.
 */
class GetReportReceiptUseCase @Inject constructor(
    val repository: AccountRepository
) {
    suspend operator fun invoke(
        authorization: String,
        ls: String,
        date: String
    ): DataResponseResult<UrlData> =
        repository.getReportReceipt(authorization, ls, date)
}
