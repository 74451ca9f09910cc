/*
 * Collects the fragment view model's selection events into a SelectionEventCollector for as long
 * as the event flow runs.
 */
package bank.search

import sbp.payments.sdk.presentation.BankListFragment

class BankEventObserver(
    private val fragment: BankListFragment,
) {
    suspend fun observe() {
        fragment.viewModel.events.collect(SelectionEventCollector(fragment))
    }
}
