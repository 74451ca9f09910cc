package ru.callelia.mobile.presentation.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleEReceiptStatus(
    vm: ProfileViewModel,
    enabled: Boolean,
) {
    withContext(Dispatchers.Default) {
        // The loading indicator is switched on from the main thread before the token, email and
        // account lookups and the network request run.
        withContext(Dispatchers.Main) {
            startEReceiptLoading(vm)
        }
        val token = vm.getAuthTokenUseCase.repository.getAuthToken()
        val userEmail = vm.getUserEmailUseCase.repository.getUserEmail()
        // The request takes the flag as the string "True" or "False", and the same value goes into
        // both flag arguments.
        val t = if (enabled) "True" else "False"
        val accountNumber = vm.accountsModel.getCurrentAccount()
        val response = vm.setInvoiceMethodUseCase.repository.setInvoiceMethod(
            token,
            accountNumber,
            userEmail,
            t,
            t
        )
        // Loading is finished before the result is checked, so it stops for both success and
        // failure.
        withContext(Dispatchers.Main) {
            finishEReceiptLoading(vm)
        }
        /**
         * Если запрос успешно выполнен
         */
        if (response.result) {
            withContext(Dispatchers.Main) {
                applyEReceiptSuccess(vm, response)
            }
        } else {
            withContext(Dispatchers.Main) {
                applyEReceiptFailure(
                    vm,
                    errorCode = response.errorCode,
                    errorText = response.errorText
                )
            }
        }
    }
}
