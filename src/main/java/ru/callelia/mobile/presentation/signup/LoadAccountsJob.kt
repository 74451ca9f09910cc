/*
 * Loads the account list for an account id, then fetches each item's details in parallel on the IO
 * dispatcher within the given scope. Details that come back null are dropped; if any remain they
 * are stored in the view model. The loading indicator goes on first and off whether the list call
 * fails, yields no details or succeeds.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.AccountListItem

internal class LoadAccountsJob(
    private val scope: CoroutineScope,
    private val viewModel: SignupViewModel,
    private val accountId: String
) {

    suspend fun run() {
        viewModel.showLoadingProcess(true)

        with(viewModel.accountsList.repository, { getAccountsList(accountId) }).let { result ->
            if (result.success) {
                (result.data as List<AccountListItem>).map { item ->
                        scope.async(
                            context = Dispatchers.IO
                        ) { AccountDetailsLoader(viewModel, accountId, item).load() }
                    }
                    .awaitAll()
                    .filterNotNull()
                    .takeIf { it.isNotEmpty() }
                    ?.also { accounts ->

                        viewModel.setAccountBaseDataItems(ArrayList(accounts))
                        // On this path loading is switched off after at least one account's
                        // details were saved.
                        viewModel.showLoadingProcess(false)

                        // The completion state is emitted on Main only after the details are
                        // stored, and only when at least one loaded.
                        withContext(Dispatchers.Main) { BindLsListCompletedEmitter(viewModel).run() }
                    } ?: viewModel.showLoadingProcess(false)
            } else {
                viewModel.showLoadingProcess(false)
            }
        }
    }
}
