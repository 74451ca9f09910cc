/*
 * Runs the ls list load on Dispatchers.Default and suspends the caller until it finishes.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetLsListJob(private val viewModel: SignupViewModel) {

    suspend fun run() {
        withContext(Dispatchers.Default){ LoadLsListJob(viewModel).run() }
    }
}
