/*
 * Handles back presses on the main screen. An expanded balance sheet is collapsed first, then an
 * expanded account details sheet, one per press. Only when neither sheet is expanded does it
 * finish the activity. The callback is enabled from construction.
 */
package ru.callelia.mobile.presentation.main

import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MainScreenBackCallback(private val fragment: MainScreenFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.bottomSheetBehaviorBalance.state == BottomSheetBehavior.STATE_EXPANDED) {
            fragment.bottomSheetBehaviorBalance.state = BottomSheetBehavior.STATE_COLLAPSED
        } else if (fragment.bottomSheetBehaviorAccountDetails.state == BottomSheetBehavior.STATE_EXPANDED) {
            fragment.bottomSheetBehaviorAccountDetails.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            fragment.requireActivity().finish()
        }
    }
}
