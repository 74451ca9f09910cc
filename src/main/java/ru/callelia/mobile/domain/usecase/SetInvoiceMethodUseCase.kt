/*
 * Forwards the account, the contact details and the chosen type to
 * AccountRepository.setInvoiceMethod and returns its DataResponseResult<InvoiceMethod> unchanged.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.InvoiceMethod
import ru.callelia.mobile.domain.repository.AccountRepository

/**
 * Sets how the e-receipt of an account is sent.
 */
class SetInvoiceMethodUseCase @Inject constructor(
    val repository: AccountRepository
) {
    /**
     * All five strings are always passed on, email and phone included; nothing here picks one or
     * blanks one according to defaultType.
     */
    suspend operator fun invoke(
        authorization: String,
        numberLs: String,
        email: String,
        phone: String,
        defaultType: String
    ): DataResponseResult<InvoiceMethod> =
        repository.setInvoiceMethod(authorization, numberLs, email, phone, defaultType)
}
