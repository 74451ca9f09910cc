/*
 * Fetches one account's details and returns them, with mainLs copied from the list item.
 */
package ru.callelia.mobile.presentation.login

import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.entity.AccountListItem

suspend fun LoginViewModel.loadAccountDetails(
    accountKey: String,
    account: AccountListItem
): AccountData? {
  val detailsResponse: DataResponseResult<*> =
      accountDetailsUseCase.repository.getAccountDetails(accountKey, account.accountNumber)
  var accountData: AccountData? = null

  // A failed result, or null data, makes the function return null.
  if (detailsResponse.result) {
    // The cast throws if data holds a non-null value of another type.
    accountData = detailsResponse.data as AccountData?

    if (accountData != null) {
      // Берём из списка
      accountData.mainLs = account.mainLs
    }
  }

  return accountData
}
