/*
 * Handles clicks on the email signup screen: mode 0 steps back in the navigation stack, and any
 * other mode opens the agreement destination through a fixed navigation action.
 */
package ru.callelia.mobile.presentation.signup

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import ru.callelia.mobile.R

class NavigationClickListener(val fragment: SignupEmailFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> fragment.findNavController().navigateUp()
            else -> fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_registrationFragment_to_agreementFragment))
        }
    }
}
