/*
 * Requests account details for the current accountNumber, authorised by the given token.
 */
package ru.callelia.mobile.presentation.support.supportsend

internal suspend fun SupportSendViewModel.fetchAccountDetails(token: String) =
    getAccountInfoUseCase(token, accountNumber)
