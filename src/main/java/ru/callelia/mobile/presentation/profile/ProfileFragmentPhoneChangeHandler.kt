/*
 * Forwards the phone entered in PhoneEditDialog to onPhoneChange on the fragment's
 * ProfileViewModel.
 */
package ru.callelia.mobile.presentation.profile

class ProfileFragmentPhoneChangeHandler(private val fragment: ProfileFragment) : PhoneEditDialog.PhoneChangeListener {
    override fun phoneChanged(phone: String) {
        fragment.viewModel.onPhoneChange(phone)
    }
}
