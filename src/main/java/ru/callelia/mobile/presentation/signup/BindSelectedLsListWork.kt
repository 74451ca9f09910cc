/*
 * Binds the selected items on the server in parallel, then either loads accounts or cuts the list
 * down to the failed items. The needToDeleteFromLsList flag on each item carries state between the
 * steps: it is set on all items before the requests, cleared on the failed ones, and then used to
 * drop the ones that succeeded.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal val bindSelectedLsListWork: SignupViewModel.() -> suspend CoroutineScope.() -> Unit = bindSelectedLsListWork@{
    {
        showLoadingProcess(true)
        val token = with(authToken) {
            repository.getAuthToken()
        }
        lsItems.removeIf { uncheckedPredicate(it) }
        // Every remaining item is assumed bound until its request fails
        lsItems.forEach {
            it.needToDeleteFromLsList = true
        }
        val results = lsItems
            .map {
                async(Dispatchers.IO, block = fetchLsResult(this@bindSelectedLsListWork, token, it))
            }
            .awaitAll()
        // Each result map holds exactly one entry, so its first value is that item's response.
        val failures = results.filter { !it.values.toMutableList()[0].result }
        showLoadingProcess(false)
        if (failures.isNotEmpty()) {
            failures.forEach {
                // Example: A, B and C are bound and B fails; only B is unflagged, so the list
                // becomes [B].
                val ls = it.keys.toMutableList()[0]
                val lsItem = lsItems.firstOrNull { item -> item.lsNumber == ls }
                if (lsItem != null) {
                    with(lsItems[lsItems.indexOf(lsItem)]) {
                        needToDeleteFromLsList = false
                    }
                }
            }
            // Keep only the items whose binding failed, so they can be retried
            lsItems.removeAll(modifiedSelector)
            withContext(Dispatchers.Main, block = notifyLsListModified(this@bindSelectedLsListWork))
        } else {
            // Reached only when every request succeeded.
            scope.launch(block = getAccounts(this@bindSelectedLsListWork, token))
        }
    }
}
