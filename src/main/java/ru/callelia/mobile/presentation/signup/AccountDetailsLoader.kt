/*
 * Fetches one account's details for a listed item and tags them with that item's mainLs, or
 * returns null when the call fails.
 */
package ru.callelia.mobile.presentation.signup

import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.entity.AccountListItem

internal class AccountDetailsLoader(
    private val viewModel: SignupViewModel,
    private val accountId: String,
    private val item: AccountListItem
) {

    suspend fun load(): AccountData? =
        with(
            viewModel.accountDetails.repository,
            { getAccountDetails(accountId, item.accountNumber) }
        ).let { result ->
            if (result.result) {
                (result.data as? AccountData)?.also { it.mainLs = item.mainLs }
                result.data as? AccountData
            } else null
        }
}
