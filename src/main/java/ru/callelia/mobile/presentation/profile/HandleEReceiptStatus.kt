/*
 * Switches the electronic receipt setting for the current account on the server. All work runs on
 * Dispatchers.Default, and each UI call moves to Main: show the loading indicator, then read the
 * token and email, send the request, and hide the indicator. A true result goes to
 * handleEReceiptDisable and a false one to handleEReceiptError.
 */
package ru.callelia.mobile.presentation.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleEReceiptStatus(
    vm: ProfileViewModel,
    enabled: Boolean,
) {
    withContext(Dispatchers.Default) {
        withContext(Dispatchers.Main) {
            vm.showEReceiptLoading()
        }
        val token = vm.getAuthTokenUseCase()
        val userEmail = vm.getUserEmailUseCase()
        // The same "True" or "False" string is passed for both of the last two request arguments.
        val t = if (enabled) "True" else "False"
        val accountNumber = vm.accountsModel.currentAccountName
        val response = vm.setInvoiceMethodUseCase(
            token,
            accountNumber,
            userEmail,
            t,
            t
        )
        withContext(Dispatchers.Main) {
            vm.hideEReceiptLoading()
        }
        /**
         * Если запрос успешно выполнен
         */
        if (response.result) {
            withContext(Dispatchers.Main) {
                vm.handleEReceiptDisable(response)
            }
        } else {
            withContext(Dispatchers.Main) {
                vm.handleEReceiptError(response)
            }
        }
    }
}
