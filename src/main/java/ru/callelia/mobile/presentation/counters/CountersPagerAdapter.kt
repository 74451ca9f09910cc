/*
 * Supplies the two pages of the counters screen and passes each the host's account number from its
 * navigation args. The readings page is also given the host fragment as its navigation listener. A
 * lifecycle callback on the manager repeats that assignment for readings pages restored from saved
 * state. The callback is removed when the lifecycle it was given reaches ON_DESTROY, so the
 * manager does not keep it registered after that.
 */
package ru.callelia.mobile.presentation.counters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.callelia.mobile.presentation.counters.CountersFragment.Companion.INITIAL_TAB
import ru.callelia.mobile.presentation.counters.countershistory.CounterHistoryView
import ru.callelia.mobile.presentation.counters.countersvalue.CounterValueView

class CountersPagerAdapter(
    private val fragment: CountersFragment,
    manager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(manager, lifecycle) {

    // Readings tabs restored from saved state also get the host as their listener.
    private val navListenerCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            if (f is CounterValueView) f.counterValueNavListener = fragment
        }
    }

    init {
        // Not recursive, so only fragments directly in this manager trigger the callback, not
        // their own children.
        manager.registerFragmentLifecycleCallbacks(navListenerCallbacks, false)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                manager.unregisterFragmentLifecycleCallbacks(navListenerCallbacks)
            }
        })
    }

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val counterValueView = CounterValueView()
        counterValueView.arguments = Bundle().apply {
            putString("extra_account_number", fragment.args.accountNumber)
        }
        counterValueView.counterValueNavListener = fragment
        // Asking for any position other than 0 or 1 throws, matching the item count of 2.
        return when (position) {
            INITIAL_TAB -> counterValueView
            1 -> CounterHistoryView().apply {
                arguments = Bundle().apply {
                    putString("extra_account_number", fragment.args.accountNumber)
                }
            }
            else -> throw IllegalStateException()
        }
    }
}
