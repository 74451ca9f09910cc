package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.launch
import ru.callelia.mobile.domain.ext.normalizePhone

fun SignupViewModel.setNewPhoneAndEmail(phone: String, email: String) {
    // Assignments run inside the coroutine, so they may land after this call returns.
    scope.launch {
        this@setNewPhoneAndEmail.phone = phone
        this@setNewPhoneAndEmail.email = email
        // The phone, passed through normalizePhone, is the login.
        login = phone.normalizePhone()
    }
}
