/*
 * Turns a failed registration response into a Failure password state wrapped in an Event; a null
 * error text becomes an empty message.
 */
package ru.callelia.mobile.presentation.signup

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.remote.model.DataResponseResult

internal fun SignupViewModel.setNewPasswordFailure(response: DataResponseResult<TextMessageDto>) {
    passwordState.value = Event(SignupViewModel.SignupPasswordState.Failure(message = response.errorText ?: ""))
}
