/*
 * Passes a tapped bank to the view model, which resolves its link and queues the selection.
 */
package bank.search

import sbp.payments.sdk.entity.BankDictionary

class BankSelectionResolver(
    private val viewModel: BankListViewModel,
    private val bank: BankDictionary,
) {
    fun resolve() {
        viewModel.resolve(bank)
    }
}
