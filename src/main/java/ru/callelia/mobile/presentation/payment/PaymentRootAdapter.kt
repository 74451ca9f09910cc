/*
 * Supplies the two pages of a ViewPager2 payment screen. It builds each page as a new fragment and
 * passes the constructor's account values in as argument Bundles keyed by the shared EXTRA_
 * constants. FragmentStateAdapter creates and keeps these fragments through the given
 * FragmentManager and Lifecycle.
 */
package ru.callelia.mobile.presentation.payment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.callelia.mobile.presentation.payment.history.TabPaymentHistoryFragment
import ru.callelia.mobile.presentation.payment.pay.TabPaymentFragment

class PaymentRootAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    private val accountName: String,
    private val accountNumber: String,
    private val email: String,
    private val phone: String
) : FragmentStateAdapter(manager, lifecycle) {

    /**
     * The page count is fixed, so createFragment only sees positions 0 and 1.
     */
    override fun getItemCount() = 2

    override fun createFragment(type: Int): Fragment {
        // Position 0 is the pay tab, which gets all four account values. Any other position falls
        // through to the history tab below.
        if (type == 0) {
            val tabPaymentFragment = TabPaymentFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_ACCOUNT_NAME, accountName)
            bundle.putString(EXTRA_ACCOUNT_NUMBER, accountNumber)
            bundle.putString(EXTRA_EMAIL, email)
            bundle.putString(EXTRA_PHONE, phone)
            tabPaymentFragment.arguments = bundle
            return tabPaymentFragment
        }

        // The history tab gets only the account number. Its fragment must read it with the same
        // EXTRA_ACCOUNT_NUMBER key.
        val tabPaymentHistoryFragment = TabPaymentHistoryFragment()
        val bundle = Bundle()
        bundle.putString(EXTRA_ACCOUNT_NUMBER, accountNumber)
        tabPaymentHistoryFragment.arguments = bundle
        return tabPaymentHistoryFragment

    }
}
