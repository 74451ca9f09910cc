/*
 * Forwards per-field error flags to postValidationResult on Dispatchers.Main, so validation can be
 * reported from any coroutine. The flags are computed by the caller and passed through unchanged.
 */
package ru.callelia.mobile.presentation.support.supportsend

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SupportSendViewModel.validateForm(
    phoneError: Boolean,
    emailError: Boolean,
    fullNameError: Boolean,
    addressError: Boolean,
    messageError: Boolean
) {
    withContext(Dispatchers.Main) {
        postValidationResult(
            phoneError = phoneError,
            emailError = emailError,
            fullNameError = fullNameError,
            addressError = addressError,
            messageError = messageError
        )
    }
}
