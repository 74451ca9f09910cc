/*
 * Navigates from the main screen into the account binding flow that the view model picks, either
 * the list flow or the single-account flow.
 */
package ru.callelia.mobile.presentation.main

import androidx.navigation.fragment.findNavController
import ru.callelia.mobile.core.ui.Event

internal class AddAccountObserver(
    private val fragment: MainScreenFragment,
) : (Event<MainScreenViewModel.AddAccountState>?) -> Unit {
    override fun invoke(value: Event<MainScreenViewModel.AddAccountState>?) {
        value?.consume()?.apply {
            when (this) {
                // Both routes start from the main screen destination; any other AddAccountState
                // falls to the empty else branch and nothing happens.
                MainScreenViewModel.AddAccountState.BindAccountListFlow -> fragment.findNavController()
                    .navigate(MainScreenFragmentDirections.actionMainScreenFragmentToLsListFragment())

                MainScreenViewModel.AddAccountState.BindAccountSingleFlow -> fragment.findNavController()
                    .navigate(MainScreenFragmentDirections.actionMainScreenFragmentToBindLsFragment())

                else -> {}
            }
        }
    }
}
