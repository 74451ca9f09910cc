/*
 * Posts the response's error text to eReceiptState as an EReceiptErrorData event, and posts
 * nothing when errorText is null.
 */
package ru.callelia.mobile.presentation.profile

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.DataResponseResult

internal fun ProfileViewModel.handleEReceiptError (result: DataResponseResult<*>) {
    result.errorText?.let {
        eReceiptState.value = Event(ProfileViewModel.UiState.EReceiptErrorData(it))
    }
}
