/*
 * Collects the view model's filtered bank list, which starts at null, into a BankListCollector.
 */
package bank.search

import sbp.payments.sdk.presentation.BankListFragment

class BankStateObserver(
    private val fragment: BankListFragment,
) {
    suspend fun observe() {
        fragment.viewModel.bankList.collect(BankListCollector<Any>(fragment))
    }
}
