/*
 * Focus listener tied to a NewCredentialsFragment, where the kind flag picks between two branches.
 */
package ru.callelia.mobile.presentation.newcredentials

import android.view.View

class NewCredentialsFocusListener(
    private val fragment: NewCredentialsFragment,
    private val kind: Int
) : View.OnFocusChangeListener {

    // Focus changes need no handling for either field.
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Kind 0 takes the first branch, and every other value, including negatives, takes the
        // else branch.
        when (kind) {
            0 -> {
                fragment.apply {

                }
            }
            else -> {
                fragment.apply {

                }
            }
        }
    }

}
