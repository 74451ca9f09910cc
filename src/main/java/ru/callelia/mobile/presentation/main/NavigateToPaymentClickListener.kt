/*
 * Click handler that only delegates to the fragment's navigateToPayment.
 */
package ru.callelia.mobile.presentation.main

import android.view.View

internal class NavigateToPaymentClickListener(private val fragment: MainScreenFragment) : (View) -> Unit {

    override fun invoke(view: View) = fragment.navigateToPayment()

}
