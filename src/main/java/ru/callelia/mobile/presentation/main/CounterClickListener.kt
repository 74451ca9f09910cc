/*
 * On click, navigates from the main screen to the counter fragment and passes the selected
 * account's number as the argument.
 */
package ru.callelia.mobile.presentation.main

import android.view.View
import androidx.navigation.fragment.findNavController

internal class CounterClickListener(private val fragment: MainScreenFragment) : (View) -> Unit {

    override fun invoke(view: View): Unit =
        fragment.viewModel.accountsModel.currentAccount.account?.run {
            fragment
                .findNavController()
                .navigate(
                    MainScreenFragmentDirections.actionMainScreenFragmentToCounterFragment(
                        accountNumber
                    )
                )
        } ?: Unit

}
