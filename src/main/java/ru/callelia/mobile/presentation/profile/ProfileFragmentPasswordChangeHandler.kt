/*
 * Forwards the old and new passwords from PasswordEditDialog, in that order, to onPasswordChange
 * on the fragment's ProfileViewModel.
 */
package ru.callelia.mobile.presentation.profile

class ProfileFragmentPasswordChangeHandler(private val fragment: ProfileFragment): PasswordEditDialog.PasswordChangeListener {
    override fun passwordChanged(oldPassword: String, newPassword: String) {
        fragment.viewModel.onPasswordChange(oldPassword, newPassword)
    }
}
