/*
 * Creates a BankListViewModel carrying url for whatever ViewModel class the provider requests,
 * using an unchecked cast.
 */
package bank.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BankListViewModelFactory(
    private val url: String,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BankListViewModel(url) as T
    }
}
