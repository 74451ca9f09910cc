/*
 * Runs loadProfileData for the view model on the Default dispatcher, keeping the load off the main
 * thread.
 */
package ru.callelia.mobile.presentation.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitDataLauncher(private val viewModel: ProfileViewModel) {
    suspend fun run() {
        withContext(Dispatchers.Default) {
            loadProfileData(viewModel)
        }
    }
}
