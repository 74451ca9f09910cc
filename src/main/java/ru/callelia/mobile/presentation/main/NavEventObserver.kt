/*
 * Listens to the router's back-to-main events while the main screen fragment is at least CREATED.
 * A payment link opens the SBP bank selector sheet, and other events are ignored.
 */
package ru.callelia.mobile.presentation.main

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import ru.callelia.mobile.presentation.RouterViewModel
import sbp.payments.sdk.SBP

internal suspend fun MainScreenFragment.observeNavEvents() {
    // collectLatest cancels a handler that is still running when a newer event arrives.
    routerViewModel.backToMainFlow
        .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
        .collectLatest { navEvent ->
            handleNavEvent(navEvent = navEvent)
        }
}

private suspend fun MainScreenFragment.handleNavEvent(navEvent: RouterViewModel.NavEvent) {
    when (navEvent) {
        is RouterViewModel.NavEvent.SBPWidgetHandler -> runCatching {
            SBP.showBankSelectorBottomSheetDialog(parentFragmentManager, navEvent.link)
        }.onFailure { error ->
            Log.e("MainScreenFragment", "Unable to show bank selector dialog", error)
        }

        else -> { }
    }
}
