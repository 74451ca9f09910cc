/*
 * On click, opens the support screen only when an account is selected; otherwise takeIf yields
 * null and the safe calls skip navigation.
 */
package ru.callelia.mobile.presentation.main

import android.view.View
import androidx.navigation.fragment.findNavController

internal class SupportClickListener(private val fragment: MainScreenFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment
            .takeIf { it.viewModel.accountsModel.currentAccount.account != null }
            ?.findNavController()
            ?.navigate(MainScreenFragmentDirections.actionMainScreenFragmentToSupportFragment())
    }

}
