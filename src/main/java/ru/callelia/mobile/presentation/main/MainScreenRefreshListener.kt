/*
 * Answers a swipe-to-refresh gesture by launching the fragment's refreshAccounts in the fragment's
 * lifecycle scope, so the work is cancelled when that lifecycle ends.
 */
package ru.callelia.mobile.presentation.main

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch

class MainScreenRefreshListener(private val fragment: MainScreenFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        with (fragment) {
            lifecycleScope.launch {
                refreshAccounts()
            }
        }
    }
}
