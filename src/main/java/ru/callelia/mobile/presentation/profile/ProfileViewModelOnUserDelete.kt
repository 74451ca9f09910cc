/*
 * Deletes the signed-in user on the default dispatcher and switches to the main dispatcher for
 * each progress or result call. On success it wipes every stored credential and account; on
 * failure it hides progress and reports the error.
 */
package ru.callelia.mobile.presentation.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.data.models.AuthToken

internal suspend fun ProfileViewModel.onUserDelete() = withContext(Dispatchers.Default) {
    withContext(Dispatchers.Main) { showUserDeleteProgress() }
    val authToken = getAuthTokenUseCase()
    val registrationResult = deleteUserUseCase(authToken)
    // The reset runs in this order: token, login, password and email, then user id 0, then cached
    // account data and the current account selection.
    if (registrationResult.result) {
        changeAuthTokenUseCase(AuthToken.EMPTY)
        changeLoginUseCase("")
        changePasswordUseCase("")
        setUserEmailUseCase("")
        setUserIdUseCase(0L)
        getAccountBaseDataItemsUseCase().clear()
        accountsModel.accounts.clear()
        accountsModel.currentAccount.account = null
        accountsModel.currentAccount.position = 0
        withContext(Dispatchers.Main) { showUserDeleted() }
    } else {
        withContext(Dispatchers.Main) { hideUserDeleteProgress() }
        showError(registrationResult.getErrorCode(), "${registrationResult.errorText}")
    }
}
