/*
 * Switches the account name area between two modes, tracked by viewModel.accountSelectExpanded.
 * Expanding shows tilAccountName and hides the change-account button, add-account view and name
 * label. Collapsing reverses each of these visibilities and also hides the keyboard.
 */
package ru.callelia.mobile.presentation.main

import android.view.View
import ru.callelia.mobile.core.extension.hideKeyboard
import ru.callelia.mobile.core.extension.setVisible

internal class ToggleAccountNameClickListener(private val fragment: MainScreenFragment) :

    (View) -> Unit {

    override fun invoke(view: View) {
        // The when covers both Boolean values, so each click flips the flag and every listed
        // view's visibility.
        when (fragment.viewModel.accountSelectExpanded) {

            true -> fragment.run {

                viewModel.accountSelectExpanded = false

                binding.tilAccountName.setVisible(false)
                binding.btnChangeAccount.setVisible(true)
                binding.addAccountView.setVisible(true)
                binding.tvAccountName.setVisible(true)

                binding.root.hideKeyboard()
            }

            false -> fragment.run {

                viewModel.accountSelectExpanded = true

                binding.tilAccountName.setVisible(true)
                binding.btnChangeAccount.setVisible(false)
                binding.addAccountView.setVisible(false)
                binding.tvAccountName.setVisible(false)
            }

        }
    }
}
