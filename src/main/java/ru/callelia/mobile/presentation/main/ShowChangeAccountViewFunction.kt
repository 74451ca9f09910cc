/*
 * Click callback that asks the view model, on the main thread, to show the account switcher, and
 * ignores the position it receives.
 */
package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowChangeAccountViewFunction(private val fragment: MainScreenFragment) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        with(fragment) {
            viewModel.scope.launch(Dispatchers.Main) {
                viewModel.showChangeAccountView()
            }
        }
    }
}
