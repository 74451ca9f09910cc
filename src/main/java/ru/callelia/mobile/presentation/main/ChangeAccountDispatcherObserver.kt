/*
 * Reacts to account-change events from the view model. A State event enqueues a one-time
 * ChangeAccountWorker, throttled by a timestamp kept on the fragment. An accounts-list
 * notification closes any open change-account dialog and jumps the pager to the current account.
 */
package ru.callelia.mobile.presentation.main

import android.os.SystemClock
import androidx.work.OneTimeWorkRequest
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.presentation.main.lsworkers.ChangeAccountWorker

class ChangeAccountDispatcherObserver(private val fragment: MainScreenFragment) : Function1<Event<MainScreenViewModel.ChangeAccountWorkDispatcher>?, Unit> {

    override fun invoke(value: Event<MainScreenViewModel.ChangeAccountWorkDispatcher>?) {
        value?.consume()?.let { dispatcher ->
            if (dispatcher is MainScreenViewModel.ChangeAccountWorkDispatcher.State) {
                val now = SystemClock.elapsedRealtime()
                // The timestamp is reset on every State event, even a skipped one, so a steady
                // stream keeps being skipped: with events at 0, 1500 and 3000 ms, the last two are
                // each 1500 ms after the one before and are not enqueued.
                if (now - fragment.timestamp > 2000) {
                    val work = OneTimeWorkRequest.Builder(ChangeAccountWorker::class.java).build()
                    fragment.accountWorker.enqueue(listOf(work))
                }
                fragment.timestamp = SystemClock.elapsedRealtime()
            } else if (dispatcher is MainScreenViewModel.ChangeAccountWorkDispatcher.AccountsListNotifyDispatcher) {
                fragment.changeAccountDialog?.dismiss()
                fragment.changeAccountDialog = null
                val data = fragment.viewModel.accountsModel.currentAccount
                // The pager moves only when a current account is known, and it moves without
                // animation.
                if (data.account != null) {
                    fragment.binding.pages.setCurrentItem(data.position, false)
                }
            }
        }
    }
}
