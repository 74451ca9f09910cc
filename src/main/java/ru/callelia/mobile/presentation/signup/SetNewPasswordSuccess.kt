/*
 * Publishes a Success password state carrying the response message; data must be non-null here,
 * otherwise the !! throws.
 */
package ru.callelia.mobile.presentation.signup

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.remote.model.DataResponseResult

internal fun SignupViewModel.setNewPasswordSuccess(response: DataResponseResult<TextMessageDto>) {
    val message = response.data!!.message
    passwordState.value = Event(SignupViewModel.SignupPasswordState.Success(message = message))
}
