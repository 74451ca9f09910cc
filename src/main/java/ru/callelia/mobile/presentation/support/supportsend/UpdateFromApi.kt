/*
 * Runs the authenticated form load on Dispatchers.Default and passes that block's scope so the
 * three fetches run as its children.
 */
package ru.callelia.mobile.presentation.support.supportsend

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SupportSendViewModel.updateFromApi() {
        withContext(Dispatchers.Default) {
            updateFromApiAll(this)
        }
    }
