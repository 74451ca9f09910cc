package ru.callelia.mobile.presentation.profile

class ProfileFragmentPasswordChangeHandler(private val fragment: ProfileFragment): PasswordEditDialog.PasswordChangeListener {
    /**
     * Passes both values to the view model unchanged.
     */
    override fun onPasswordChanged(newPassword: String, invoice: String) {
        fragment.viewModel.onPasswordChange(newPassword, invoice)
    }
}
