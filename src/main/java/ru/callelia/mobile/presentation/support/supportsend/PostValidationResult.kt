/*
 * Publishes per-field error flags as a single ValidationResult event on viewStateLiveData, so the
 * screen can mark every invalid field in one update.
 */
package ru.callelia.mobile.presentation.support.supportsend

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.presentation.support.supportsend.SupportSendViewModel.SupportSendViewUiState

internal fun SupportSendViewModel.postValidationResult(
    phoneError: Boolean,
    emailError: Boolean,
    fullNameError: Boolean,
    addressError: Boolean,
    messageError: Boolean
) {
    // LiveData value is set directly, which Android allows only on the main thread; validateForm
    // switches to Dispatchers.Main before calling this.
    viewStateLiveData.value = Event(SupportSendViewUiState.ValidationResult(
        phoneError = phoneError,
        emailError = emailError,
        fullNameError = fullNameError,
        addressError = addressError,
        messageError = messageError
    ))
}
