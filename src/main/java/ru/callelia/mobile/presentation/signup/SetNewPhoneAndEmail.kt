package ru.callelia.mobile.presentation.signup

import ru.callelia.mobile.domain.ext.normalizePhone

fun SignupViewModel.setNewPhoneAndEmail(phone: String, email: String) {
    this@setNewPhoneAndEmail.phone = phone
    this@setNewPhoneAndEmail.email = email
    // The phone, passed through normalizePhone, is the login.
    login = phone.normalizePhone()
}
