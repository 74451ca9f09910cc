/*
 * Emits a password event on invoiceStatus that carries the password text and whether it is shown.
 */
package ru.callelia.mobile.presentation.profile

import ru.callelia.mobile.core.ui.Event

internal fun ProfileViewModel.showPassword(visible: Boolean, password: String) {
    invoiceStatus.value = Event(
        ProfileViewModel.PasswordState.Data(
            showMessage = visible,
            message = password
        )
    )
}
