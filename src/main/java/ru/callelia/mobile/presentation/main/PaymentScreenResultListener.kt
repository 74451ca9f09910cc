/*
 * Fragment result callback that stores in the view model the payment screen's returned account id
 * under "extra_key", or a reload marker when none is given.
 */
package ru.callelia.mobile.presentation.main

import android.os.Bundle

class PaymentScreenResultListener(private val fragment: MainScreenFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        with(fragment) {
            viewModel.selectedAccountId = bundle.getString("extra_key") ?: "reload_from_payment_screen"
        }
    }
}
