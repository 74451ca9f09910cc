/*
 * Backs a ViewPager2 by creating a fresh AccountInfoFragment for each requested position, with
 * pages tied to the given fragment manager and lifecycle.
 */
package ru.callelia.mobile.presentation.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AccountsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() : Int {
        return 0
    }

    override fun createFragment(position: Int): Fragment {
        return AccountInfoFragment()
    }
}
