/*
 * Fragment result callback that stores in the view model the account id returned by the binding
 * screen, or a reload marker when the bundle holds none.
 */
package ru.callelia.mobile.presentation.main

import android.os.Bundle

class BindLsResultListener(private val fragment: MainScreenFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        with(fragment) {
            viewModel.selectedAccountId = bundle.getString("extra_key_bind_ls") ?: "reload_from_bind_ls_screen"
        }
    }
}
