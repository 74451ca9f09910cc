/*
 * Pushes a search query into the view model, which then refilters the bank list.
 */
package bank.search

class QueryEmitter(
    private val viewModel: BankListViewModel,
    private val query: String?,
) {
    suspend fun emit() {
        viewModel.queryFlow.emit(query)
    }
}
