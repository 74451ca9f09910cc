/*
 * Switches to the main dispatcher before showing progress, so a send can be started from any
 * coroutine context.
 */
package ru.callelia.mobile.presentation.support.supportsend

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SupportSendViewModel.sendStart() {
    withContext(Dispatchers.Main){
        sendLoadingStart()
    }
}
