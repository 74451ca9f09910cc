/*
 * Runs the theme load that needs no token on Dispatchers.Default, off the main thread.
 */
package ru.callelia.mobile.presentation.support.supportsend

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SupportSendViewModel.updateFromApiNoAuth() {
    withContext(Dispatchers.Default) {
        updateFromApiNoAuthAll()
    }
}
