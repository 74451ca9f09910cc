/*
 * Opens an edit dialog for the profile field chosen by type and hosts it in the fragment's child
 * fragment manager. It then hands the dialog a change handler bound to the same fragment so that
 * edits reach the profile screen.
 */
package ru.callelia.mobile.presentation.profile

import android.view.View

class ProfileClickListener(
    private val fragment: ProfileFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Type 0 selects phone and 1 selects email; every other value, including negatives, falls
        // through to the password dialog.
        when (type) {
            //click on phone
            0 -> {
                val dialog = PhoneEditDialog()
                dialog.show(fragment.childFragmentManager, "PhoneEditDialog")
                // The listener is assigned after show(), which commits its transaction
                // asynchronously, so the dialog is not yet created when this runs.
                dialog.phoneListener = ProfileFragmentPhoneChangeHandler(fragment)
            }
            //click on email
            1 -> {
                val dialog = EmailEditDialog()
                dialog.show(fragment.childFragmentManager, "EmailEditDialog")
                dialog.emailListener = ProfileFragmentEmailChangeHandler(fragment)
            }
            //click on password
            else -> {
                val dialog = PasswordEditDialog()
                dialog.show(fragment.childFragmentManager, "PasswordEditDialog")
                dialog.passwordListener = ProfileFragmentPasswordChangeHandler(fragment)
            }
        }
    }
}
