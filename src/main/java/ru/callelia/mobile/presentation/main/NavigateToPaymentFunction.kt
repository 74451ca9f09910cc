/*
 * Click callback that opens payment and ignores the position it receives.
 */
package ru.callelia.mobile.presentation.main

class NavigateToPaymentFunction (private val fragment: MainScreenFragment) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        fragment.navigateToPayment()
    }
}
