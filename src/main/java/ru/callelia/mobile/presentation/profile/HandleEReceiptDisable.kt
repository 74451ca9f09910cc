/*
 * Turns a successful e-receipt disable response into an EReceiptDisableData event on
 * eReceiptState. Null data leaves the state unchanged, and the data must be an InvoiceMethod.
 */
package ru.callelia.mobile.presentation.profile

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.InvoiceMethod

internal fun ProfileViewModel.handleEReceiptDisable (result: DataResponseResult<*>) {
    result.data?.let { data ->
        val invoiceMethod= data as InvoiceMethod
        eReceiptState.value = Event(ProfileViewModel.UiState.EReceiptDisableData(invoiceMethod.resultText))
    }
}
