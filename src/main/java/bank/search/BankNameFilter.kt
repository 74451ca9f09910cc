/*
 * Keeps banks whose name contains the query, ignoring case, so "test" matches "Test Bank", while a
 * null or blank query keeps every bank.
 */
package bank.search

import sbp.payments.sdk.entity.BankDictionary

class BankNameFilter(
    private val banks: List<BankDictionary>,
    private val query: String?,
) {
    fun filter(): List<BankDictionary> {
        return if (query.isNullOrBlank()) banks else banks.filter { it.bankName.contains(query, true) }
    }
}
