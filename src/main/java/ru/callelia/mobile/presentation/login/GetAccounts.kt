/*
 * Fetches the account list for a login on Dispatchers.Default, loads every account's details
 * concurrently on IO, and reports exactly one outcome to the view model on Main. A failed list
 * fetch, any null detail, an empty list, or a complete non-empty list each pick a different
 * callback.
 */
package ru.callelia.mobile.presentation.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal suspend fun getAccounts(
    viewModel: LoginViewModel,
    login: String
) {
    return withContext(Dispatchers.Default) {
        val result =
            viewModel.accountsListUseCase(login)

        when (result.success) {
            true -> {
                result.data.map { item ->
                    async(Dispatchers.IO) {
                        viewModel.loadAccountDetails(login, item)
                    }
                }.awaitAll().let { items ->
                    if (items.any { it == null }) {
                        // A single null detail fails the whole load, so partial lists are never
                        // shown.
                        withContext(Dispatchers.Main) { viewModel.showLoadingFailure() }
                    } else {
                        items.filterNotNull().let {
                            if (it.isNotEmpty()) {
                                // Stored before showAccounts so the saved list matches what is
                                // displayed.
                                viewModel.setAccountBaseDataItemsUseCase(ArrayList(it))
                                withContext(Dispatchers.Main) {
                                    viewModel.showAccounts(it)
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    viewModel.showEmptyAccounts()
                                }
                            }
                        }
                    }
                }
            }

            false -> {
                withContext(Dispatchers.Main) { viewModel.showLoadingFailureAgain() }
            }
        }
    }
}
