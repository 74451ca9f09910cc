/*
 * Handles account page selection in a ViewPager2: it stores the new position in the fragment and
 * the view model, then loads data. The marker in viewModel.selectedAccountId picks the load: a
 * remote reload, a switch to the newest account, or a load for the position. The account name is
 * set in a separate coroutine.
 */
package ru.callelia.mobile.presentation.main

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MainScreenPageChangeCallback(private val fragment: MainScreenFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {

        fragment.run {

            pendingPosition = position

            viewModel.accountsModel.currentAccount.position = position

            val status = viewModel.selectedAccountId

            viewModel.loading = false
            viewModel.selectedAccountId = status

            when (status) {

                "reload_from_payment_screen" -> {
                    // Resetting the marker to "none" makes the remote reload run once, not on
                    // every later page change.
                    viewModel.selectedAccountId = "none"

                    viewModel.scope.launch {
                        viewModel.getSelectedAccountDataRemote()
                    }
                }

                "reload_from_bind_ls_screen" -> {
                    viewModel.selectedAccountId = "none"

                    // last() throws NoSuchElementException if the accounts list is empty.
                    val newAccount = viewModel.accountsModel.accounts.last()

                    viewModel.scope.launch {
                        viewModel.switchAccount(newAccount)
                    }
                }

                else -> {

                    if (!viewModel.loading)
                        // Dispatchers.Default runs this load off the main thread.
                        viewModel.scope.launch(Dispatchers.Default) {
                            viewModel.getSelectedAccountData(position)
                        }

                }
            }

            viewModel.scope.launch { viewModel.setAccountName(position) }

        }

    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
