/*
 * Forwards the email typed into EmailEditDialog to onEmailChange on the fragment's
 * ProfileViewModel.
 */
package ru.callelia.mobile.presentation.profile

class ProfileFragmentEmailChangeHandler(private val fragment: ProfileFragment): EmailEditDialog.EmailChangeListener {
    override fun emailEntered(email: String) {
        fragment.viewModel.onEmailChange(email)
    }
}
