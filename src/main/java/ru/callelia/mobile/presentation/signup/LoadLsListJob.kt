/*
 * Fetches an auth token, requests the ls list with it, and on success replaces lsItems with the
 * result and publishes it on the main thread. Error code 2918 publishes an empty list instead;
 * other failures go to showError, with a missing code or text passed as empty strings.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadLsListJob(private val viewModel: SignupViewModel) {

    suspend fun run() {
        viewModel.showLoadingProcess(true)
        val tokenResult = viewModel.authToken.repository.getAuthToken()
        // Loading is hidden as soon as the list call returns, before success or error handling.
        val result = viewModel.lsList.repository.getLsList(tokenResult).also { viewModel.showLoadingProcess(false) }
        if (result.success) {
            viewModel.lsItems.clear()
            viewModel.lsItems.addAll(result.data)
            withContext(Dispatchers.Main) { BindSourceLsListEmitter(viewModel).run() }
        } else when (result.errorCode) {
            // Error code 2918 shows an empty list instead of an error
            2918 ->
                withContext(Dispatchers.Main) {
                    BindEmptyLsListEmitter(viewModel).run()
                }
            else -> viewModel.showError(result.errorCode?.toString() ?: "", result.errorText ?: "")
        }
    }
}
