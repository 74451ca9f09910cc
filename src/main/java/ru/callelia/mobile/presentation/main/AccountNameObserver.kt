/*
 * Applies account-name states from the view model to the main screen fragment. A loading state
 * toggles the name's progress bar, success swaps the name input for the read-only name and its
 * action controls, and failure shows the fragment's alert.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.Event

internal class AccountNameObserver(
    private val fragment: MainScreenFragment,
) : (Event<MainScreenViewModel.AccountNameState>?) -> Unit {
    override fun invoke(value: Event<MainScreenViewModel.AccountNameState>?) {
        // A null event, or a null result from consume(), skips all handling.
        value?.consume()?.apply {
            when (this) {
                is MainScreenViewModel.AccountNameState.Loading -> {
                    fragment.binding.progressBarAccountName.setVisible(loading)
                }

                is MainScreenViewModel.AccountNameState.Success -> {
                    fragment.binding.apply {
                        // Success hides the name input field before showing the name and its edit,
                        // change and add controls.
                        tilAccountName.setVisible(false)
                        tvAccountName.setVisible(true)
                        btnChangeAccount.setVisible(true)
                        addAccountView.setVisible(true)
                        ivAccountNameEdit.setVisible(true)
                        tvAccountName.text = accountName
                    }
                }

                is MainScreenViewModel.AccountNameState.Failure -> {
                    fragment.showAlert()
                }
            }
        }
    }
}
