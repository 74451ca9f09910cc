/*
 * On click, starts the view model's runBindAccountsFlow in a coroutine on the view model's scope,
 * so the click handler returns at once.
 */
package ru.callelia.mobile.presentation.main

import android.view.View
import kotlinx.coroutines.launch

internal class RunBindAccountsClickListener(private val fragment: MainScreenFragment) :

    (View) -> Unit {

    override fun invoke(view: View) {

        fragment.viewModel.scope.launch {
            fragment.viewModel.runBindAccountsFlow()
        }

    }

}
