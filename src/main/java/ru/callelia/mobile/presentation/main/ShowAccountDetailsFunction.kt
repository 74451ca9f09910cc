/*
 * Click callback that asks the view model, on the main thread, to show details for the account at
 * the given pager position.
 */
package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowAccountDetailsFunction(private val fragment: MainScreenFragment) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        with(fragment) {
            viewModel.scope.launch(Dispatchers.Main) {
                viewModel.showAccountDetails(position)
            }
        }
    }
}
