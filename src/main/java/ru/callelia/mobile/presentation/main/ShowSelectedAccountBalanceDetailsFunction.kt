/*
 * Click callback that asks the view model to show balance details for the account at the given
 * position.
 */
package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.launch

class ShowSelectedAccountBalanceDetailsFunction(private val fragment: MainScreenFragment) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        with(fragment) {
            // No dispatcher is named here, so the coroutine runs in the scope's own context.
            viewModel.scope.launch {
                viewModel.showSelectedAccountBalanceDetails(position)
            }
        }
    }
}
