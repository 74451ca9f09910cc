/*
 * Reacts to fingerprint states for account details: arriving data refreshes the first account
 * card, and loading re-enables swipes on the accounts pager.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event

internal class FingerprintObserver(
    private val fragment: MainScreenFragment,
) : (Event<MainScreenViewModel.AccountDetailsFingerprintState>?) -> Unit {
    override fun invoke(value: Event<MainScreenViewModel.AccountDetailsFingerprintState>?) {
        value?.consume()?.apply {
            when (this) {
                is MainScreenViewModel.AccountDetailsFingerprintState.Data -> {
                    // Only the item at position 0 is redrawn, and with no payload its whole
                    // binding runs again.
                    fragment.accountsAdapter.notifyItemChanged(0, null)
                }

                is MainScreenViewModel.AccountDetailsFingerprintState.Loading -> {
                    fragment.binding.pages.isUserInputEnabled = true
                }

                MainScreenViewModel.AccountDetailsFingerprintState.DefaultError -> {
                    TODO()
                }
            }
        }
    }
}
