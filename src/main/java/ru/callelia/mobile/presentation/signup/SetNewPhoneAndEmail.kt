package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.launch
import ru.callelia.mobile.domain.ext.normalizePhone

fun SignupViewModel.setNewPhoneAndEmail(phone: String, email: String) {
    // Assignments run inside the coroutine, so they may land after this call returns.
    scope.launch {
        this@setNewPhoneAndEmail.phone = phone
        // login is taken from the email argument, passed through normalizePhone.
        login = email.normalizePhone()
    }
}
