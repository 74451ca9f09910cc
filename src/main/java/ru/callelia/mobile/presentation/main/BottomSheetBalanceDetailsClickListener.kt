/*
 * Click handler for the balance bottom sheet: if the sheet is expanded, it collapses it and calls
 * the fragment's navigateToPayment; otherwise the click does nothing.
 */
package ru.callelia.mobile.presentation.main

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetBalanceDetailsClickListener(private val fragment: MainScreenFragment) : (View) -> Unit {

    override fun invoke(view: View) = fragment.bottomSheetBehaviorBalance.run {

        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            state = BottomSheetBehavior.STATE_COLLAPSED
            fragment.navigateToPayment()
        }

    }

}
