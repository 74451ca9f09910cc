/*
 * Launches a remote reload, waits one second, then stops the pull-to-refresh spinner, whether or
 * not the reload has finished.
 */
package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @see [MainScreenFragment]
 * */
internal suspend fun MainScreenFragment.refreshAccounts() {

    viewModel.scope.launch {
        viewModel.getSelectedAccountDataRemote()
    }

    delay(1000)

    binding.refreshLayout.isRefreshing = false

}
